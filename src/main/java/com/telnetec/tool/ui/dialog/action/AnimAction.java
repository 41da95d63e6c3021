package com.telnetec.tool.ui.dialog.action;

import com.telnetec.tool.R;

/**
 * @desc : 动画策略接口
 */
public interface AnimAction {

    /** 默认动画效果 */
    int ANIM_DEFAULT = -1;
    /** 没有动画 */
    int ANIM_EMPTY = 0;

    /** IOS 动画 */
    int ANIM_IOS = R.style.IOSAnimStyle;
    /** 吐司动画 */
    int ANIM_TOAST = android.R.style.Animation_Toast;
    /** 缩放动画 */
    int ANIM_SCALE = R.style.ScaleAnimStyle;
    /** 底部动画 */
    int ANIM_BOTTOM = R.style.BottomAnimStyle;
    /** 顶部动画 */
    int ANIM_TOP = R.style.TopAnimStyle;
    /** 左边动画 */
    int ANIM_LEFT = R.style.LeftAnimStyle;
    /** 右边动画 */
    int ANIM_RIGHT = R.style.RightAnimStyle;
}
