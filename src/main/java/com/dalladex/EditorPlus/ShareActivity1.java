/*
 * Shows one saved picture and shares it. The "imageToShare-uri" string is parsed once into
 * imageUri, which the share button sends as the stream of an ACTION_SEND intent. The same string
 * is decoded for display by SettingsActivity.loadImage.
 */
package com.dalladex.EditorPlus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the saved picture from "imageToShare-uri"; the share button sends it to another app.
 */
public class ShareActivity1 extends AppCompatActivity {
    ImageView sharedImage;
    Button shareButton;
    Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        getSupportActionBar().hide();

        sharedImage = (ImageView) findViewById(R.id.shared_image);
        shareButton = (Button) findViewById(R.id.share_button);
        String uri = getIntent().getStringExtra("imageToShare-uri");
        imageUri = Uri.parse(uri);
        // loadImage returns null for a Uri it can't read, and a null bitmap leaves the view empty
        // instead of failing.
        sharedImage.setImageBitmap(SettingsActivity.loadImage(this, uri));

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                // Wrapping the intent in a chooser makes the user pick the receiving app on each
                // share.
                startActivity(Intent.createChooser(shareIntent, "Share image"));
            }
        });
    }
}
