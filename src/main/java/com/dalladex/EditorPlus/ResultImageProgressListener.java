/*
 * Seek bar listener that copies each progress value into seekProgress on the ResultImage held in
 * activity, which must be assigned before the bar first moves.
 */
package com.dalladex.EditorPlus;

import android.widget.SeekBar;

class ResultImageProgressListener implements SeekBar.OnSeekBarChangeListener {

    ResultImage activity;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.seekProgress = seekBar.getProgress();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
