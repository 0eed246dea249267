package com.dalladex.EditorPlus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A text bubble: a sticker whose text is drawn over its image. A tap on it, without dragging,
 * reports onClick so the text can be edited.
 */
public class BubbleTextView extends StickerView1 {

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(BubbleTextView bubbleTextView);

        void onClick(BubbleTextView bubbleTextView);

        void onTop(BubbleTextView bubbleTextView);
    }

    final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    String text = "";
    private OperationListener operationListener;

    /**
     * The text is drawn in textColor with a glow of shadowColor; a shadowColor of 0 draws none.
     */
    public BubbleTextView(Context context, int textColor, int shadowColor) {
        super(context);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setShadowLayer(4, 0, 0, shadowColor);
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float baseline = stickerRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, stickerRect.centerX(), baseline, textPaint);
    }

    @Override
    void onDeleteTouched() {
        if (operationListener != null) {
            operationListener.onDeleteClick();
        }
    }

    @Override
    void onStickerTouched() {
        if (operationListener != null) {
            operationListener.onEdit(this);
            operationListener.onTop(this);
        }
    }

    @Override
    void onTapped() {
        if (operationListener != null) {
            operationListener.onClick(this);
        }
    }
}
