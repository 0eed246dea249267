/*
 * Shows a quote picked elsewhere. The button starts CategoryGridView for a result under request
 * code 12, and a reply carrying result code 11 puts its "categoryData" string into the text view.
 * Any other reply, a back press included, leaves the shown text as it was.
 */
package com.dalladex.EditorPlus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The quote screen: opens the category grid and shows the quote chosen there.
 */
public class Imageffect extends AppCompatActivity {
    /**
     * The code CategoryGridView finishes with when a quote was chosen.
     */
    int quoteResultCode = 11;
    /**
     * Lets onActivityResult tell the grid's reply apart from any other result this screen might
     * receive.
     */
    int quoteRequestCode = 12;
    Button chooseQuoteButton;
    TextView quoteText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageffect);
        getSupportActionBar().hide();

        quoteText = (TextView) findViewById(R.id.quote_text);
        chooseQuoteButton = (Button) findViewById(R.id.choose_quote);
        chooseQuoteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Imageffect.this, CategoryGridView.class), quoteRequestCode);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match and data must be present, so a cancelled grid, whose code is
        // RESULT_CANCELED rather than 11, changes nothing.
        if (requestCode == quoteRequestCode && resultCode == quoteResultCode && data != null) {
            quoteText.setText(data.getStringExtra("categoryData"));
        }
    }
}
