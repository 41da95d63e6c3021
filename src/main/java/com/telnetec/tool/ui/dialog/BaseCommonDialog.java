package com.telnetec.tool.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.telnetec.tool.ui.dialog.action.AnimAction;
import com.telnetec.tool.ui.dialog.action.ResourcesAction;

/**
 * The dialog the builders make: a floating window without title or frame, whose look is all in
 * the builder's layout.
 */
public class BaseCommonDialog extends android.app.Dialog {

    public BaseCommonDialog(@NonNull Context context) {
        // Theme.Panel: floating, transparent, no title and no minimum width, so the layout keeps
        // its own size.
        super(context, android.R.style.Theme_Panel);
    }

    /**
     * Key handling for a dialog: return true to consume the event.
     */
    public interface OnKeyEventListener {
        boolean onKey(BaseCommonDialog dialog, KeyEvent event);
    }

    /**
     * Builds and holds one dialog. The layout is inflated by setContentView, so findViewById works
     * at once; the dialog itself is made on the first create() or show() and reused after that.
     * Window settings changed after that apply to it straight away. Defaults: centred, wrapping
     * its content, dim behind, cancelable, the theme's animation.
     */
    public static class Builder<B extends Builder<B>> implements ResourcesAction, AnimAction, View.OnClickListener {

        private final Context mContext;
        private final FrameLayout mParent;
        private View mContentView;
        private BaseCommonDialog mDialog;
        private OnKeyEventListener mOnKeyListener;

        private int mAnimStyle = ANIM_DEFAULT;
        private boolean mBackgroundDimEnabled = true;
        private boolean mCancelable = true;
        private boolean mFullScreen;
        private int mGravity = Gravity.NO_GRAVITY;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        public Builder(Context context) {
            mContext = context;
            mParent = new FrameLayout(context);
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        /**
         * Inflates the layout, keeping its root's layout_width/height and layout_gravity.
         */
        public B setContentView(@LayoutRes int layoutId) {
            mContentView = LayoutInflater.from(mContext).inflate(layoutId, mParent, false);
            if (mDialog != null) {
                mDialog.setContentView(mContentView, mContentView.getLayoutParams());
            }
            return self();
        }

        /**
         * A style with window enter/exit animations, AnimAction.ANIM_EMPTY for none, or
         * AnimAction.ANIM_DEFAULT for the theme's.
         */
        public B setAnimStyle(@StyleRes int animStyle) {
            mAnimStyle = animStyle;
            applyWindow();
            return self();
        }

        public B setBackgroundDimEnabled(boolean enabled) {
            mBackgroundDimEnabled = enabled;
            applyWindow();
            return self();
        }

        /**
         * Whether back and a touch outside close the dialog.
         */
        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
                mDialog.setCanceledOnTouchOutside(cancelable);
            }
            return self();
        }

        /**
         * true makes the window as wide as the screen, edge to edge, and docks it at the bottom
         * unless setGravity says otherwise.
         */
        public B openFullScreen(boolean fullScreen) {
            mFullScreen = fullScreen;
            applyWindow();
            return self();
        }

        /**
         * Window gravity, android.view.Gravity flags.
         */
        public B setGravity(int gravity) {
            mGravity = gravity;
            applyWindow();
            return self();
        }

        /**
         * Window height in pixels (or a ViewGroup.LayoutParams constant).
         */
        public B setHeight(int height) {
            mHeight = height;
            applyWindow();
            return self();
        }

        public B setOnKeyListener(OnKeyEventListener listener) {
            mOnKeyListener = listener;
            if (mDialog != null) {
                bindKeyListener();
            }
            return self();
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V findViewById(@IdRes int id) {
            return mContentView.findViewById(id);
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        /**
         * Makes the dialog on the first call; later calls return the same one.
         */
        public BaseCommonDialog create() {
            if (mDialog == null) {
                mDialog = new BaseCommonDialog(mContext);
                if (mContentView != null) {
                    mDialog.setContentView(mContentView, mContentView.getLayoutParams());
                }
                mDialog.setCancelable(mCancelable);
                mDialog.setCanceledOnTouchOutside(mCancelable);
                bindKeyListener();
                applyWindow();
            }
            return mDialog;
        }

        public void show() {
            create().show();
        }

        public void dismiss() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }

        /**
         * Does nothing here. Builders that pass themselves to setOnClickListener override it.
         */
        @Override
        public void onClick(View view) {
        }

        private void bindKeyListener() {
            final OnKeyEventListener listener = mOnKeyListener;
            final BaseCommonDialog dialog = mDialog;
            if (listener == null) {
                dialog.setOnKeyListener(null);
            } else {
                dialog.setOnKeyListener((d, keyCode, event) -> listener.onKey(dialog, event));
            }
        }

        private void applyWindow() {
            if (mDialog == null) {
                return;
            }
            Window window = mDialog.getWindow();
            if (window == null) {
                return;
            }
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            if (mFullScreen) {
                window.getDecorView().setPadding(0, 0, 0, 0);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            params.height = mHeight;
            if (mGravity != Gravity.NO_GRAVITY) {
                params.gravity = mGravity;
            } else {
                params.gravity = mFullScreen ? Gravity.BOTTOM : Gravity.CENTER;
            }
            if (mAnimStyle != ANIM_DEFAULT) {
                params.windowAnimations = mAnimStyle;
            }
            if (mBackgroundDimEnabled) {
                params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                params.dimAmount = 0.5f;
            } else {
                params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            }
            window.setAttributes(params);
        }
    }
}
