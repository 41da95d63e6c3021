/*
 * A custom View that collects a fixed number of single characters, always digits and letters when
 * enabled, from key events and draws them one per slot as underlines or rectangles. MyKeyListener
 * sends each key to addNumber or delete, which fill or clear the password array, move
 * cursorPosition and set isInputComplete; the listener then notifies PasswordListener and calls
 * postInvalidate so onDraw repaints. A Timer made in onAttachedToWindow flips isCursorShowing to
 * blink the cursor, and onDetachedFromWindow cancels it. Every draw method puts slot i at
 * paddingLeft + (passwordSize + passwordPadding) * i. Entered slots and the cursor survive
 * recreation through a Bundle.
 */
package com.telnetec.tool.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telnetec.tool.R;
import com.telnetec.tool.utils.ScreenUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 密码输入框
 */
public class PasswordView extends View {
    /**
     * Set in the constructor and used by the draw methods to look up colour resources.
     */
    private Context context = null;
    private InputMethodManager inputManager;
    private TimerTask timerTask;
    private Timer timer;
    private Paint paint;
    //正常输入输入的密码 标识
    private String[] password;
    //暗文
    private String CIPHER_TEXT = "*";

    //开始画实线的位置
    private int cursorPosition;

    private boolean isCursorShowing;
    private boolean isInputComplete;
    private boolean cipherEnable = true;
    private boolean isShowSoftKeyboard;
    private boolean isSupportLetter;//是否支持字母
    //" 0 下划线  1矩形"
    private String mode = "0";
    //默认密码长度
    private int passwordLength;
    //密码框间距
    private int passwordPadding;
    //密码框的宽度
    private int passwordSize;
    //暗文文字的大小
    private int cipherTextSize;
    //光标闪烁的间隔
    private long cursorFlashTime;
    //密码框边框线宽
    private float borderWidth;
    //密码框边框颜色
    private int borderColor;
    //光标颜色
    private int cursorColor;
    //光标是否显示
    private boolean isCursorEnable;
    //光标宽度
    private int cursorWidth;
    //光标高度
    private int cursorHeight;
    //密码监听器
    private PasswordListener passwordListener;

    /**
     * Attribute reading also allocates the password array and runs init, so the key listener,
     * paint and input manager exist only after this constructor.
     */
    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttribute(attrs);
    }


    /**
     * 弹出软键盘
     */
    public void showSoftKeyboard() {
        requestFocus();
        // Focus is requested first so this view is the focused one that receives the soft
        // keyboard's key events.
        inputManager.showSoftInput(this, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Set by a left-shift key down and cleared by the next getLetter call, so it capitalises at
     * most one letter.
     */
    private boolean isShift = false;

    /**
     * 从属性文件中读取自定义属性
     *
     * @param attrs
     */
    private void readAttribute(AttributeSet attrs) {
        // With null attrs every attribute field keeps its field default (passwordLength 0,
        // cursorFlashTime 0, mode "0"), so the array below is created empty.
        if (attrs != null) {
            // Defaults when an attribute is absent: 4 slots, 500 ms blink, 3dp border, 15dp gap,
            // 2px slot size and 0 text size.
            TypedArray ta = this.getContext().obtainStyledAttributes(attrs, R.styleable.PasswordView);
            //密码长度
            passwordLength = ta.getInteger(R.styleable.PasswordView_pv_passwordLength, 4);
            //光标闪烁时间
            cursorFlashTime = ta.getInteger(R.styleable.PasswordView_pv_cursorFlashTime, 500);
            //边框的宽度
            borderWidth = ta.getDimensionPixelSize(R.styleable.PasswordView_pv_borderWidth, ScreenUtil.dpToPx(3));
            //边框的颜色
            borderColor = ta.getColor(R.styleable.PasswordView_pv_borderColor, 0xFF000000);
            //光标的颜色
            cursorColor = ta.getColor(R.styleable.PasswordView_pv_cursorColor, 0xFF000000);
            //光标是否可用
            isCursorEnable = ta.getBoolean(R.styleable.PasswordView_pv_isCursorEnable, true);
            //密码框间距
            passwordPadding = ta.getDimensionPixelSize(R.styleable.PasswordView_pv_passwordPadding, ScreenUtil.dpToPx(15));
            //是否显示为暗文
            cipherEnable = ta.getBoolean(R.styleable.PasswordView_pv_cipherEnable, true);
            //密碼靜態的寬度
            passwordSize = ta.getDimensionPixelSize(R.styleable.PasswordView_pv_passwordSize, 2);
            //暗文文字的大小
            cipherTextSize = ta.getDimensionPixelSize(R.styleable.PasswordView_pv_cipherTextSize, 0);
            //是否支持字母
            isSupportLetter = ta.getBoolean(R.styleable.PasswordView_pv_isSupportLetter, true);
            //是否显示软键盘
            isShowSoftKeyboard = ta.getBoolean(R.styleable.PasswordView_pv_isShowSoftKeyboard, false);
            //" 0下划线模式  1矩形模式"，未设置时保持默认值
            String modeValue = ta.getString(R.styleable.PasswordView_pv_mode);
            // The mode only changes when the attribute is present; onDraw draws rectangles for any
            // value other than "0".
            if (modeValue != null) {
                mode = modeValue;
            }

            //释放空间
            ta.recycle();
        }
        this.setEnabled(true);
        //正常的输密码
        password = new String[passwordLength];
        // Runs after the array exists, and it wires up input and drawing.
        init();
    }

    /**
     * 初始化工作
     */
    private void init() {
        // Needed so requestFocus in onTouchEvent succeeds in touch mode; the OnKeyListener gets
        // keys only while the view has focus.
        this.setFocusableInTouchMode(true);
        this.setOnKeyListener(new MyKeyListener());
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        //获取输入管理器
        inputManager = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 按键事件监听器
     */
    class MyKeyListener implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only key-down events are handled; key-up events fall through to return false and
            // default handling.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                //如果是回退键
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //如果输入的密码为空
                    if (TextUtils.isEmpty(PasswordView.this.password[0])) return true;
                    //否则回退一次
                    String numberCount = delete();
                    //通知密码监听器 密码相应改变
                    if (passwordListener != null && !TextUtils.isEmpty(numberCount))
                        passwordListener.passwordChange(getPassword(), isInputComplete);
                    //刷新界面
                    PasswordView.this.postInvalidate();
                    // Backspace is consumed even when slot 0 is empty, and the listener is told
                    // only when delete returned a removed character.
                    return true;
                }
                //如果密码位数还没有到设定的长度 且 不是回退键 就可以输入密码了,先对得到的keycode做一个判断
                if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
                    //如果是输入完成状态，不让在输入密码
                    if (isInputComplete) return true;
                    //输入一个数字
                    String number = addNumber(keyCode - KeyEvent.KEYCODE_0 + "");
                    //正常密码回调监听器
                    if (passwordListener != null && !TextUtils.isEmpty(number))
                        passwordListener.passwordChange(getPassword(), isInputComplete);
                    //刷新界面
                    PasswordView.this.postInvalidate();
                    // addNumber received keyCode - KEYCODE_0 as text, so KEYCODE_7 gives "7";
                    // digit keys are consumed even when all slots are full.
                    return true;
                }
                //输入字母 和 回车
                if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT) {
                    // Shift is not consumed: after setting the flag it falls through to return
                    // false.
                    isShift = true;
                }
                //处理大小写字母
                if (keyCode >= KeyEvent.KEYCODE_A && keyCode <= KeyEvent.KEYCODE_Z && isSupportLetter) {
                    //如果是输入完成状态，不让在输入密码
                    if (isInputComplete) return true;
                    // Letters are accepted only when isSupportLetter is true; otherwise letter
                    // keys fall through unconsumed.
                    String number = addNumber(getLetter(keyCode));
                    //正常密码回调监听器
                    if (passwordListener != null && !TextUtils.isEmpty(number))
                        passwordListener.passwordChange(getPassword(), isInputComplete);
                    //刷新界面
                    PasswordView.this.postInvalidate();
                    return true;
                }
                // Enter reports the joined password and completeness whether or not every slot is
                // filled.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (passwordListener != null)
                        passwordListener.keyEnterPress(getPassword(), isInputComplete);
                    return true;
                }
            }

            // Any other key, and every non-down action, is left to default handling.
            return false;
        }
    }

    /**
     * Joins the filled slots in index order. Because addNumber writes at cursorPosition and delete
     * clears cursorPosition - 1, filled slots run contiguously from index 0: ["1","2",null,null]
     * gives "12", and an empty array gives "".
     */
    private String getPassword() {
        if (password == null) return "";
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < password.length; i++) {
            //未输入的位不拼接
            if (!TextUtils.isEmpty(password[i])) {
                stringBuffer.append(password[i]);
            }
        }
        return stringBuffer.toString();
    }


    /**
     * 设置密码框的长度
     *
     * @param passwordSize
     */
    public void setPasswordSize(int passwordSize) {
        // Neither relayout nor redraw is requested, and with an exact width onMeasure recomputes
        // passwordSize and overwrites this value.
        this.passwordSize = passwordSize;
    }

    /**
     * 设置密碼間距
     */
    public void setpasswordPadding(int passwordPadding) {
        // Read at the next measure and draw; nothing is invalidated here.
        this.passwordPadding = passwordPadding;
    }

    /**
     * 设置默认密码的长度
     *
     * @param passwordLength
     */
    public void setPasswordLength(int passwordLength) {
        // The new array discards every entered character, while cursorPosition and isInputComplete
        // keep their values; postInvalidate repaints but does not remeasure.
        this.passwordLength = passwordLength;
        password = new String[passwordLength];
        this.postInvalidate();
    }


    /**
     * 设置光标的颜色
     *
     * @param cursorColor
     */
    public void setCursorColor(int cursorColor) {
        this.cursorColor = cursorColor;
    }

    /**
     * 设置光标是否可用
     *
     * @param cursorEnable
     */
    public void setCursorEnable(boolean cursorEnable) {
        // Read by drawCursor on every frame.
        this.isCursorEnable = cursorEnable;
    }

    /**
     * 设置密文是否可用
     *
     * @param cipherEnable
     */
    public void setCipherEnable(boolean cipherEnable) {
        // Chooses between drawing a dot and the entered character in drawCipherText.
        this.cipherEnable = cipherEnable;
    }

    /**
     * 设置密文文字大小
     *
     * @param cipherTextSize
     */
    public void setCipherTextSize(int cipherTextSize) {
        // Used as the paint text size for plain characters and for the text bounds that set the
        // row's vertical position.
        this.cipherTextSize = cipherTextSize;
    }


    /**
     * 设置密码监听器
     *
     * @param listener
     */
    public void setPasswordListener(PasswordListener listener) {
        // May be null; every call site checks before calling.
        this.passwordListener = listener;
    }


    /**
     * 回调接口
     */
    public interface PasswordListener {
        /**
         * Called after a key adds or removes a character, with the joined password and whether
         * every slot is filled.
         */
        void passwordChange(String password, boolean isInputComplete);

        /**
         * 输入密码完成后，调用此方法
         */
        void passwordComplete();

        /**
         * Called on Enter key down.
         */
        void keyEnterPress(String password, boolean isInputComplete);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Toggles the cursor immediately and then every cursorFlashTime milliseconds. A cancelled
        // Timer and a scheduled TimerTask cannot be used again, so each attach makes new ones.
        //定时器
        timerTask = new TimerTask() {
            @Override
            public void run() {
                isCursorShowing = !isCursorShowing;
                //刷新界面
                PasswordView.this.postInvalidate();
            }
        };
        timer = new Timer();
        // Zero delay toggles at once; the period must be positive or Timer throws
        // IllegalArgumentException. run executes on the Timer thread, which is why it uses
        // postInvalidate rather than invalidate.
        timer.scheduleAtFixedRate(timerTask, 0, cursorFlashTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer thread; the next attach schedules a fresh Timer and TimerTask.
        timer.cancel();
    }

    /**
     * 计算尺寸
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured sizes cover the slots and gaps only; view padding is not added.
        int width = 0, height = 0;
        //测量宽度
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                // With an exact width the slot size is recomputed: width 300, gap 15, 4 slots
                // gives (300 - 45) / 4 = 63 after integer division.
                width = MeasureSpec.getSize(widthMeasureSpec);
                //会根据自定义View宽度，去均分每个密码框的宽度
                passwordSize = (width - passwordPadding * (passwordLength - 1)) / passwordLength;
                break;
            case MeasureSpec.AT_MOST:
            // Here the parent's limit is ignored: slot 63, gap 15, 4 slots gives width 4*63 + 3*15
            // = 297.
            case MeasureSpec.UNSPECIFIED:
                //否则按照传入的值去设置
                width = passwordSize * passwordLength + passwordPadding * (passwordLength - 1);
                break;
        }

        //测量高度
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                //如果指定高度，使用指定值
                height = MeasureSpec.getSize(heightMeasureSpec);
                break;
            // Without an exact height the view is one slot tall, keeping slots square.
            default:
                //否则使用密码框的宽度
                height = passwordSize;
                break;
        }
        //设置布局的大小
        this.setMeasuredDimension(width, height);
    }

    /**
     * 当尺寸发生改变的时候调用
     *
     * @param w
     * @param h
     * @param oldw
     * @param oldh
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cursorWidth = ScreenUtil.dpToPx(2);
        // Half the slot size from the latest measure; a later setPasswordSize does not change it
        // until the size changes again.
        cursorHeight = passwordSize / 2;
    }


    /**
     * 重写ondraw
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Slot frames are drawn first, then the cursor, then the characters on top.
        if (mode.equals("0")) {
            drawUnderLine(canvas, paint);
        } else {
            drawRect(canvas, paint);
        }

        drawCursor(canvas, paint);
        drawCipherText(canvas, paint);

    }

    /**
     * 绘制方框
     *
     * @param canvas
     * @param paint
     */
    private void drawRect(Canvas canvas, Paint paint) {
        // Stroke style here; drawUnderLine and drawCipherText switch the shared paint back to
        // FILL.
        paint.setStrokeWidth(borderWidth);
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < passwordLength; i++) {
            // The slot at cursorPosition gets COLOR_FF6162 and the rest COLOR_D8D8D8; once
            // complete, cursorPosition equals passwordLength so no slot is highlighted.
            if (cursorPosition == i) {
                paint.setColor(context.getResources().getColor(R.color.COLOR_FF6162));
            } else {
                paint.setColor(context.getResources().getColor(R.color.COLOR_D8D8D8));
            }
            // Each edge is inset by borderWidth: slot 1 with size 63, gap 15, border 9 and no
            // padding spans left 78 + 9 = 87 to right 78 + 63 - 9 = 132.
            int left = getPaddingLeft() + (passwordSize + passwordPadding) * i + (int) borderWidth;
            int top = getPaddingTop() + (int) borderWidth;
            int right = getPaddingLeft() + (passwordSize + passwordPadding) * i + passwordSize - (int) borderWidth;
            int bottom = getPaddingTop() + passwordSize - (int) borderWidth;
            Rect rect = new Rect(left, top, right, bottom);
            canvas.drawRect(rect, paint);
        }
    }

    /**
     * 绘制下划线
     *
     * @param canvas
     * @param paint
     */
    private void drawUnderLine(Canvas canvas, Paint paint) {
        paint.setStrokeWidth(borderWidth);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < passwordLength; i++) {
            if (cursorPosition == i) {
                paint.setColor(context.getResources().getColor(R.color.COLOR_FF6162));
            } else {
                paint.setColor(context.getResources().getColor(R.color.COLOR_D8D8D8));
            }
            float startX = getPaddingLeft() + (passwordSize + passwordPadding) * i;
            // The line sits on the slot's bottom edge at paddingTop + passwordSize, with thickness
            // borderWidth.
            float startY = getPaddingTop() + passwordSize;
            float stopX = getPaddingLeft() + (passwordSize + passwordPadding) * i + passwordSize;
            float stopY = getPaddingTop() + passwordSize;
            canvas.drawLine(startX, startY, stopX, stopY, paint);
        }
    }


    /**
     * 绘制密文
     *
     * @param canvas
     * @param paint
     */

    private void drawCipherText(Canvas canvas, Paint paint) {
        // Characters and dots share one colour resource, COLOR_4A4A4A.
        paint.setColor(context.getResources().getColor(R.color.COLOR_4A4A4A));
        paint.setTextSize(cipherTextSize);
        // 设置居中对齐
        paint.setTextAlign(Paint.Align.CENTER);
        // 填充绘制
        paint.setStyle(Paint.Style.FILL);
        // 设置抗锯齿。
        paint.setAntiAlias(true);
        Rect rect = new Rect();
        // The clip height is used as the row height unless isShowSoftKeyboard is set, which uses
        // the slot size instead; rect is then reused for the text bounds.
        canvas.getClipBounds(rect);
        int cHeight = rect.height();
        if(isShowSoftKeyboard){
            cHeight = passwordSize;
        }

        paint.getTextBounds(CIPHER_TEXT, 0, CIPHER_TEXT.length(), rect);
        // Centres the text bounds in cHeight and lifts it 2dp: cHeight 63, bounds height 20,
        // bottom 0 and 2dp = 6 give y = 31.5 + 10 - 0 - 6 = 35.5.
        float y = cHeight / 2f + rect.height() / 2f - rect.bottom-ScreenUtil.dpToPx(2);
        for (int i = 0; i < password.length; i++) {
            if (!TextUtils.isEmpty(password[i])) {
                //剧中展示，x轴以中间
                if (cipherEnable) {
                    // The dot is centred on the slot's x centre, radius passwordSize / 5 (63 / 5 =
                    // 12 by integer division), placed from the text baseline plus twice
                    // borderWidth.
                    canvas.drawCircle(getPaddingLeft() + (passwordSize / 2) + (passwordSize + passwordPadding) * i,
                            (getPaddingTop() + y) + (int) borderWidth - passwordSize / 5 + borderWidth
                            , (passwordSize / 5),
                            paint);
                } else {
                    canvas.drawText(password[i], getPaddingLeft() + (passwordSize / 2) + (passwordSize + passwordPadding) * i,
                            getPaddingTop() + y, paint);
                }


            }
        }
    }


    /**
     * 绘制游标
     *
     * @param canvas
     * @param paint
     */
    private void drawCursor(Canvas canvas, Paint paint) {
        // Paint is set before the early returns, so nothing is drawn on skipped frames.
        paint.setColor(cursorColor);
        paint.setStrokeWidth(cursorWidth);
        paint.setStyle(Paint.Style.FILL);
        // The cursor is drawn only on ticks where isCursorShowing is false, so it appears on
        // alternate timer ticks.
        if (isCursorShowing || !isCursorEnable) return;
        //输入完成或没有焦点时，不显示游标
        if (isInputComplete || !hasFocus()) return;
        // A vertical line through the slot centre, centred on passwordSize / 2: size 63 and
        // cursorHeight 31 give y from 16 to 47.
        float startX = getPaddingLeft() + (passwordSize / 2) + (passwordSize + passwordPadding) * cursorPosition;
        float startY = getPaddingTop() + (passwordSize - cursorHeight) / 2;
        float stopX = getPaddingLeft() + (passwordSize / 2) + (passwordSize + passwordPadding) * cursorPosition;
        float stopY = getPaddingTop() + (passwordSize + cursorHeight) / 2;
        canvas.drawLine(startX, startY, stopX, stopY, paint);
    }

    /**
     * 清除所有数据，可做重置
     */
    public void clearData() {
        //重置光标为0 不能去更改密码框的长度只能重新new
        cursorPosition = 0;
        //清空密码
        password = new String[passwordLength];
        // No redraw or listener call happens here; the attached view repaints on the next cursor
        // tick.
        isInputComplete = false;
    }

    /**
     * 回退，删除一位
     */
    private String delete() {
        // Clears the slot before the cursor and moves it back: ["1","2",null,null] with cursor 2
        // returns "2" and leaves cursor 1. At cursor 0 it clears slot 0 and stays; an empty slot
        // returns null.
        String deleteNumber = null;
        if (cursorPosition > 0) {
            //正常明文密码的回退
            deleteNumber = password[cursorPosition - 1];
            password[cursorPosition - 1] = null;
            //对游标进行处理
            cursorPosition--;
        } else if (cursorPosition == 0) {
            deleteNumber = password[cursorPosition];
            password[cursorPosition] = null;
        }
        isInputComplete = false;
        return deleteNumber;
    }

    /**
     * 添加号码输入,只允许添加一个
     *
     * @param number
     * @return 返回添加的字符 如果已经输入满了，则不添加并且返回null
     */
    private String addNumber(String number) {
        // Filling the last slot (cursor 3 of 4 becomes 4) sets completion and fires
        // passwordComplete before the caller's passwordChange; a full array stores nothing and
        // returns null.
        if (cursorPosition < passwordLength) {
            //密码添加一位
            password[cursorPosition] = number;
            //游标向前移位
            cursorPosition++;
            if (cursorPosition == passwordLength) {
                //已经是输入密码的最后一个位置
                isInputComplete = true;
                if (passwordListener != null) {
                    passwordListener.passwordComplete();
                }
            }
        } else {
            //所有号码都已经输入完毕
            number = null;
        }
        return number;
    }

    /**
     * 点击事件
     *
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch down takes focus and shows the keyboard, and is consumed; other actions go to
        // the default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            requestFocus();
            inputManager.showSoftInput(this, InputMethodManager.SHOW_FORCED);
            return true;
        }
        return super.onTouchEvent(event);
    }


    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    public void hideSoftInputFromWindow() {
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }


    /**
     * 保存密码和光标位置，重建后由onRestoreInstanceState()恢复
     */
    @Override
    public Parcelable onSaveInstanceState() {
        // Saves the superclass state, the slot array and the cursor under keys that
        // onRestoreInstanceState reads back.
        Bundle bun = new Bundle();
        bun.putParcelable("superState", super.onSaveInstanceState());
        bun.putStringArray("password", password);
        bun.putInt("cursorPosition", cursorPosition);
        return bun;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bun = (Bundle) state;
            password = bun.getStringArray("password");
            cursorPosition = bun.getInt("cursorPosition");
            // Completion is not saved; it is rebuilt from whether the cursor reached the last
            // slot.
            isInputComplete = cursorPosition == passwordLength;
            // The superclass must get back the state it produced, not the wrapping Bundle.
            state = bun.getParcelable("superState");
        }
        super.onRestoreInstanceState(state);
    }

    private String getLetter(int keyCode) {
        // Keys outside A-Z keep this empty string; the key listener only passes A-Z.
        String letter = new String();
        switch (keyCode) {
            case KeyEvent.KEYCODE_A:
                letter = isShift ? "A" : "a";
                break;
            case KeyEvent.KEYCODE_B:
                letter = isShift ? "B" : "b";
                break;
            case KeyEvent.KEYCODE_C:
                letter = isShift ? "C" : "c";
                break;
            case KeyEvent.KEYCODE_D:
                letter = isShift ? "D" : "d";
                break;
            case KeyEvent.KEYCODE_E:
                letter = isShift ? "E" : "e";
                break;
            case KeyEvent.KEYCODE_F:
                letter = isShift ? "F" : "f";
                break;
            case KeyEvent.KEYCODE_G:
                letter = isShift ? "G" : "g";
                break;
            case KeyEvent.KEYCODE_H:
                letter = isShift ? "H" : "h";
                break;
            case KeyEvent.KEYCODE_I:
                letter = isShift ? "I" : "i";
                break;
            case KeyEvent.KEYCODE_J:
                letter = isShift ? "J" : "j";
                break;
            case KeyEvent.KEYCODE_K:
                letter = isShift ? "K" : "k";
                break;
            case KeyEvent.KEYCODE_L:
                letter = isShift ? "L" : "l";
                break;
            case KeyEvent.KEYCODE_M:
                letter = isShift ? "M" : "m";
                break;
            case KeyEvent.KEYCODE_N:
                letter = isShift ? "N" : "n";
                break;
            case KeyEvent.KEYCODE_O:
                letter = isShift ? "O" : "o";
                break;
            case KeyEvent.KEYCODE_P:
                letter = isShift ? "P" : "p";
                break;
            case KeyEvent.KEYCODE_Q:
                letter = isShift ? "Q" : "q";
                break;
            case KeyEvent.KEYCODE_R:
                letter = isShift ? "R" : "r";
                break;
            case KeyEvent.KEYCODE_S:
                letter = isShift ? "S" : "s";
                break;
            case KeyEvent.KEYCODE_T:
                letter = isShift ? "T" : "t";
                break;
            case KeyEvent.KEYCODE_U:
                letter = isShift ? "U" : "u";
                break;
            case KeyEvent.KEYCODE_V:
                letter = isShift ? "V" : "v";
                break;
            case KeyEvent.KEYCODE_W:
                letter = isShift ? "W" : "w";
                break;
            case KeyEvent.KEYCODE_X:
                letter = isShift ? "X" : "x";
                break;
            case KeyEvent.KEYCODE_Y:
                letter = isShift ? "Y" : "y";
                break;
            case KeyEvent.KEYCODE_Z:
                letter = isShift ? "Z" : "z";
                break;
            default:
                break;
        }
        //复位大写字母位
        isShift = false;
        return letter;
    }
}
