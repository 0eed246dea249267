package com.dalladex.EditorPlus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

/**
 * The first screen. One button picks a picture and opens it in the editor, the other opens the
 * quote screen.
 */
public class ChooseOption extends AppCompatActivity {
    /**
     * When true, the editor reads its picture from the "picture" directory extra instead of
     * "image_Uri".
     */
    public static boolean gridOpened;
    /**
     * Scratch folder that ResultImage.DeleteExtras removes.
     */
    public static File tempFolder;

    int pickImageRequestCode = 7;
    Button pickImageButton, quotesButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_option);
        getSupportActionBar().hide();

        pickImageButton = (Button) findViewById(R.id.pick_image);
        quotesButton = (Button) findViewById(R.id.open_quotes);

        pickImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
                pickIntent.setType("image/*");
                startActivityForResult(pickIntent, pickImageRequestCode);
            }
        });
        quotesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChooseOption.this, Imageffect.class));
            }
        });
    }

    /**
     * A picked picture opens in the editor; a cancelled pick leaves this screen as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == pickImageRequestCode && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Intent editIntent = new Intent(ChooseOption.this, ResultImage.class);
            editIntent.putExtra("image_Uri", data.getData().toString());
            startActivity(editIntent);
        }
    }
}
