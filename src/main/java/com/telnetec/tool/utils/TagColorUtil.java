package com.telnetec.tool.utils;

import com.telnetec.tool.R;

/**
 * Colours of customer tags. The four system tags (脚气, 灰指甲, 股癣, 丝状疣) each have their
 * own text colour and background; every other (custom) tag shares one grey style. Editable tags,
 * on the label-edit screen, use an outlined variant of the background.
 */
public class TagColorUtil {

    private static final int JQ = 0;
    private static final int HZJ = 1;
    private static final int GX = 2;
    private static final int SZY = 3;
    private static final int CUSTOM = 4;

    private static final int[] COLORS = {
            R.color.tag_text_jq, R.color.tag_text_hzj, R.color.tag_text_gx, R.color.tag_text_szy,
            R.color.tag_text_custom};
    private static final int[] BACKGROUNDS = {
            R.drawable.bg_tag_jq, R.drawable.bg_tag_hzj, R.drawable.bg_tag_gx, R.drawable.bg_tag_szy,
            R.drawable.bg_tag_custom};
    private static final int[] EDIT_BACKGROUNDS = {
            R.drawable.bg_tag_jq_edit, R.drawable.bg_tag_hzj_edit, R.drawable.bg_tag_gx_edit,
            R.drawable.bg_tag_szy_edit, R.drawable.bg_tag_custom_edit};

    /**
     * R.color id of the tag's text.
     */
    public static int getTagColor(String tagName) {
        return COLORS[kind(tagName)];
    }

    /**
     * R.drawable id of the tag's background; editable selects the outlined variant.
     */
    public static int getTagBackground(String tagName, boolean editable) {
        return editable ? EDIT_BACKGROUNDS[kind(tagName)] : BACKGROUNDS[kind(tagName)];
    }

    private static int kind(String tagName) {
        if ("脚气".equals(tagName)) {
            return JQ;
        }
        if ("灰指甲".equals(tagName)) {
            return HZJ;
        }
        if ("股癣".equals(tagName)) {
            return GX;
        }
        if ("丝状疣".equals(tagName)) {
            return SZY;
        }
        return CUSTOM;
    }
}
