/*
 * Turns pinch gestures on a touched view into a scale on that same view, and reports the final
 * scale when the pinch ends. onTouch stores the view and feeds each event to a
 * ScaleGestureDetector, which calls onScaleBegin, onScale and onScaleEnd on this object. The scale
 * builds up in mScale, starting at 1 and kept across gestures.
 */
package br.com.galnevik.partner.ml.ui.camera;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

//Controla o gesto para aumentar ou diminuir o zoom no canvas
public class ScaleGesture implements View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener {
    private String TAG = this.getClass().getSimpleName();

    private ZoomCallBack mZoomCallBack;
    private ScaleGestureDetector mScaleGesture;

    private float mScale = 1f;
    private boolean inScale = false;

    private View view;

    public ScaleGesture(Context c, ZoomCallBack zcb) {
        mZoomCallBack = zcb;
        mScaleGesture = new ScaleGestureDetector(c, this);
    }

    @Override
    public boolean onTouch(View mView, MotionEvent event) {
        // onScale uses this view, and it is set here before the detector sees the event.
        view = mView;
        mScaleGesture.onTouchEvent(event);

        // Returning true consumes every event, so the detector gets the whole gesture stream.
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Factors multiply, so 1.5 followed by a factor of 1.1 gives 1.65.
        mScale *= detector.getScaleFactor();

        // Don't let the object get smaller than its original size.
        mScale = Math.max(1, mScale);

        // Truncates to two decimals: 1.23789 becomes 123, then 1.23.
        mScale = ((int) (mScale * 100)) / 100f;
        view.setScaleX(mScale);
        view.setScaleY(mScale);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        inScale = true;

        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        // Reports the accumulated, clamped scale, the same value last set on the view.
        mZoomCallBack.onEnd(mScale);

        inScale = false;//Libera o controle a imagem
    }

    interface ZoomCallBack {
        void onBegin(float scale);

        void onEnd(float scale);
    }
}
