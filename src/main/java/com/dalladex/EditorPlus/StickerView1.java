/*
 * Draws one bitmap sticker inside stickerRect and moves it with touches. The rect is placed when
 * the view first gets a size and afterwards is changed only by drags, and both onDraw and
 * onTouchEvent read it. A gesture runs down, move, up: the down decides whether the gesture is
 * taken, moves past the touch slop start a drag, and an up with no drag counts as a tap.
 * Subclasses change what happens through three package-private hooks.
 */
package com.dalladex.EditorPlus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A sticker drawn inside an overlay that covers the whole editing square. The sticker is a square
 * a third of the overlay's width, centred at first. In edit mode it has a frame and, at its top
 * left corner, a delete mark. Touching the delete mark deletes; touching the sticker selects it,
 * and dragging moves it. A touch anywhere else is not taken, so the views below get it.
 */
public class StickerView1 extends View {

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView1 stickerView);

        void onTop(StickerView1 stickerView);
    }

    /**
     * Null until setImageResource is called; onDraw then skips the picture but still draws the
     * frame in edit mode.
     */
    Bitmap bitmap;
    final RectF stickerRect = new RectF();
    /**
     * Radius of both the drawn delete mark and its touch area: 12 dp, so 36 px on a density-3
     * screen.
     */
    final float deleteRadius;
    final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    boolean inEdit;
    float lastX, lastY;
    /**
     * Stays false until the pointer has gone at least the touch slop from where it went down, so
     * small jitter still counts as a tap.
     */
    boolean moved;
    private OperationListener operationListener;

    public StickerView1(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        deleteRadius = 12 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(Color.WHITE);
        deletePaint.setColor(Color.RED);
    }

    public void setImageResource(int resId) {
        bitmap = BitmapFactory.decodeResource(getResources(), resId);
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first size places the rect, so later size changes keep a dragged position. For
        // w = h = 900 the side is 300 and the rect is (300, 300, 600, 600).
        if (stickerRect.isEmpty()) {
            float side = w / 3f;
            stickerRect.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, stickerRect, null);
        }
        if (inEdit) {
            canvas.drawRect(stickerRect, framePaint);
            canvas.drawCircle(stickerRect.left, stickerRect.top, deleteRadius, deletePaint);
            float arm = deleteRadius / 2;
            canvas.drawLine(stickerRect.left - arm, stickerRect.top - arm, stickerRect.left + arm, stickerRect.top + arm, framePaint);
            canvas.drawLine(stickerRect.left - arm, stickerRect.top + arm, stickerRect.left + arm, stickerRect.top - arm, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Tested before the rectangle so that the half of the mark lying outside the
                // sticker still deletes.
                if (inEdit && Math.hypot(x - stickerRect.left, y - stickerRect.top) <= deleteRadius) {
                    onDeleteTouched();
                    return true;
                }
                if (!stickerRect.contains(x, y)) {
                    // Returning false on ACTION_DOWN means this view gets no more events of the
                    // gesture, so they reach the views underneath.
                    return false;
                }
                lastX = x;
                lastY = y;
                moved = false;
                // Runs on every accepted down, before any move; BubbleTextView overrides it to
                // start editing and bring itself to the top.
                onStickerTouched();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Until the drag starts, lastX and lastY hold the down point, so the first offset
                // covers the whole distance. With a slop of 24 px, a move 10 px away is ignored
                // and one 30 px away starts the drag.
                if (Math.hypot(x - lastX, y - lastY) >= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    moved = true;
                }
                if (moved) {
                    stickerRect.offset(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    onTapped();
                }
                return true;
        }
        // ACTION_CANCEL and other actions are consumed with no effect, so a cancelled gesture
        // never counts as a tap.
        return true;
    }

    void onDeleteTouched() {
        if (operationListener != null) {
            operationListener.onDeleteClick();
        }
    }

    void onStickerTouched() {
        if (operationListener != null) {
            operationListener.onEdit(this);
            operationListener.onTop(this);
        }
    }

    /**
     * Empty here, so a tap on a plain sticker does nothing beyond what onStickerTouched already
     * did.
     */
    void onTapped() {
    }
}
