package com.dalladex.EditorPlus;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The adjust screen. Shows the picture from "image_Uri" with its red, green and blue scaled by
 * three bars (100 keeps a channel, 0 removes it, 200 doubles it). Done saves the result as
 * temp_img.png in the private "Editor Plus" folder and returns that folder in "Image".
 */
public class SettingsActivity extends AppCompatActivity {
    ImageView adjustImage;
    SeekBar redSeekBar, greenSeekBar, blueSeekBar;
    Button doneButton;
    Bitmap originalBitmap, adjustedBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        getSupportActionBar().hide();

        adjustImage = (ImageView) findViewById(R.id.adjust_image);
        redSeekBar = (SeekBar) findViewById(R.id.red_value);
        greenSeekBar = (SeekBar) findViewById(R.id.green_value);
        blueSeekBar = (SeekBar) findViewById(R.id.blue_value);
        doneButton = (Button) findViewById(R.id.adjust_done);

        originalBitmap = loadImage(this, getIntent().getStringExtra("image_Uri"));
        adjustedBitmap = originalBitmap;
        adjustImage.setImageBitmap(adjustedBitmap);

        SeekBar.OnSeekBarChangeListener colorListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                adjustedBitmap = ApplyEffect.doColorFilter(originalBitmap, redSeekBar.getProgress() / 100.0,
                        greenSeekBar.getProgress() / 100.0, blueSeekBar.getProgress() / 100.0);
                adjustImage.setImageBitmap(adjustedBitmap);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        redSeekBar.setOnSeekBarChangeListener(colorListener);
        greenSeekBar.setOnSeekBarChangeListener(colorListener);
        blueSeekBar.setOnSeekBarChangeListener(colorListener);

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("Image", saveTempImage(SettingsActivity.this, adjustedBitmap));
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    /**
     * Decodes the picture at the Uri string; null when it can't be read.
     */
    static Bitmap loadImage(Context context, String uri) {
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri))) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the bitmap as temp_img.png into the private "Editor Plus" folder, replacing the last
     * one, and returns the folder, the form the editor reads back.
     */
    static String saveTempImage(Context context, Bitmap bitmap) {
        File directory = new ContextWrapper(context.getApplicationContext()).getDir("Editor Plus", Context.MODE_PRIVATE);
        try (FileOutputStream fos = new FileOutputStream(new File(directory, "temp_img.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return directory.getAbsolutePath();
    }
}
