package com.dalladex.EditorPlus;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The crop screen. Four bars set the crop frame, each as the percentage cut from its side of the
 * picture from "image_Uri", and the cropped picture is shown as they move. Done saves it as
 * temp_img.png in the private "Editor Plus" folder and returns that folder in "URI" with result
 * code 4.
 */
public class CropActivity extends AppCompatActivity {
    int cropResultCode = 4;
    ImageView cropImage;
    SeekBar leftSeekBar, topSeekBar, rightSeekBar, bottomSeekBar;
    Button doneButton;
    Bitmap originalBitmap, croppedBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        getSupportActionBar().hide();

        cropImage = (ImageView) findViewById(R.id.crop_image);
        leftSeekBar = (SeekBar) findViewById(R.id.crop_left);
        topSeekBar = (SeekBar) findViewById(R.id.crop_top);
        rightSeekBar = (SeekBar) findViewById(R.id.crop_right);
        bottomSeekBar = (SeekBar) findViewById(R.id.crop_bottom);
        doneButton = (Button) findViewById(R.id.crop_done);

        originalBitmap = SettingsActivity.loadImage(this, getIntent().getStringExtra("image_Uri"));
        showCrop();

        SeekBar.OnSeekBarChangeListener frameListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showCrop();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        leftSeekBar.setOnSeekBarChangeListener(frameListener);
        topSeekBar.setOnSeekBarChangeListener(frameListener);
        rightSeekBar.setOnSeekBarChangeListener(frameListener);
        bottomSeekBar.setOnSeekBarChangeListener(frameListener);

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("URI", SettingsActivity.saveTempImage(CropActivity.this, croppedBitmap));
                setResult(cropResultCode, data);
                finish();
            }
        });
    }

    /**
     * Cuts the frame out of the picture. For example a 200x100 picture with left 10 and bottom 20
     * gives the 180x80 part from (20, 0).
     */
    void showCrop() {
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        int left = width * leftSeekBar.getProgress() / 100;
        int top = height * topSeekBar.getProgress() / 100;
        int right = width - width * rightSeekBar.getProgress() / 100;
        int bottom = height - height * bottomSeekBar.getProgress() / 100;
        croppedBitmap = Bitmap.createBitmap(originalBitmap, left, top, right - left, bottom - top);
        cropImage.setImageBitmap(croppedBitmap);
    }
}
