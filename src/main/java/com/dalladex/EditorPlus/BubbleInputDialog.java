package com.dalladex.EditorPlus;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Asks for a bubble's text. Done hands the bubble and the text to the callback and closes.
 */
public class BubbleInputDialog extends Dialog {

    public interface CompleteCallBack {
        void onComplete(View bubbleTextView, String str);
    }

    EditText inputText;
    Button doneButton;
    private CompleteCallBack completeCallBack;
    private BubbleTextView bubbleTextView;

    public BubbleInputDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_bubble_input);
        inputText = (EditText) findViewById(R.id.bubble_input);
        doneButton = (Button) findViewById(R.id.bubble_done);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, Done only closes the dialog and the typed text is dropped.
                if (completeCallBack != null) {
                    // The bubble goes out as it was set, so it is null if setBubbleTextView was
                    // never called.
                    completeCallBack.onComplete(bubbleTextView, inputText.getText().toString());
                }
                dismiss();
            }
        });
    }

    public void setCompleteCallBack(CompleteCallBack completeCallBack) {
        this.completeCallBack = completeCallBack;
    }

    public void setBubbleTextView(BubbleTextView bubbleTextView) {
        this.bubbleTextView = bubbleTextView;
    }
}
