/*
 * Validates form input: password length and character mix, that two password entries match, a
 * minimum phone length, and card-number spacing. Each check that takes a Context shows its own
 * Toast when it fails and returns false, so callers only need the boolean.
 */
package com.telnetec.tool.utils;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;
import android.widget.Toast;

public class TextValidateUtil {



    /**
     * Accepts 8 to 18 characters, then needs at least two of the three groups that doExcute
     * counts. For example, "abcdefgh" scores 1 and fails, while "abcd1234" scores 2 and passes. A
     * null pwd throws.
     */
    public static boolean validatePassword(String pwd, Context context) {
        if ((pwd.length() < 8) || (pwd.length() > 18)) {
            Toast.makeText(context, "密码为8~16字符", Toast.LENGTH_LONG).show();
            return false;
        }

        int res = doExcute(pwd);

        if (res < 2) {
            Toast.makeText(context, "密码为6~16字符，包含字母、数字或特殊字符", Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    /**
     * Adds one point for each group present: an ASCII letter, an ASCII digit, or a symbol from the
     * listed set. Each loop stops at its first match, so the score is 0 to 3.
     */
    private static int doExcute(String password) {
        int level = 0;

        for(int i = 0; i < password.length(); ++i) {
            if (password.substring(i, i + 1).matches("[A-Z]") ||
                    password.substring(i, i + 1).matches("[a-z]")) {
                level += 1;
                break;
            }
        }

        for(int i = 0; i < password.length(); ++i) {
            if (password.substring(i, i + 1).matches("[0-9]")) {
                level += 1;
                break;
            }
        }
        for(int i = 0; i < password.length(); ++i) {
            if (password.substring(i, i + 1)
                    .matches("[-~!@#$%^&*()_+{}|:<>?;',.]")) {
                level += 1;
                break;
            }
        }
        // Under 6 characters the score is 1 whatever the mix. validatePassword never reaches this
        // case because it has already required 8 characters.
        int pwdLevel = 1;
        if (password.length() >= 6) {
            pwdLevel = level;
        }
        return pwdLevel;
    }

    public static boolean comparePassword(String pwd,String pwdAgain,Context context) {
        if (!pwd.equals(pwdAgain)) {
            Toast.makeText(context, "兩次密碼必須相同", Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    /**
     * 判断手机号码
     *
     * @param mobiles
     * @return
     */
    public static boolean checkMobile(String mobiles) {
        // Only the length is checked, so any string of 11 or more characters passes, digits or
        // not.
        if (mobiles.length() < 11) {
            return false;
        }
        return true;
    }

    /**
     * 銀行卡號格式化
     *
     * @param view
     * @param s
     */
    public static void cardNumberFormat(EditText view, Editable s) {
        // The tag guards against re-entry. setText fires the view's text watchers again, and tag
        // false makes that nested call only reset the tag to true instead of formatting twice. A
        // missing tag counts as true.
        if (view.getTag() instanceof Boolean ? (Boolean) view.getTag() : true) {
            String temp = s.toString();
            // Positions 4, 9, 14 and so on must hold spaces, and a space is inserted wherever one
            // is missing. For example, "12345678" becomes "1234 5678" and the loop ends at i = 9.
            for (int i = 4; i < temp.length(); i += 5) {
                if (!temp.substring(i, i + 1).equals(" ")) {

                    temp = temp.substring(0, i) + " "
                            + temp.substring(i, temp.length());
                }
            }
            view.setTag(false);
            view.setText(temp);
            view.setSelection(temp.length());
        } else {
            view.setTag(true);
        }

    }

    /**
     * 返回格式化後的银行卡号
     * @param text
     * @return
     */
    public static String getCardNumberFormat(String text) {
        String temp = text.toString();
        for (int i = 4; i < temp.length(); i += 5) {
            if (!temp.substring(i, i + 1).equals(" ")) {

                temp = temp.substring(0, i) + " "
                        + temp.substring(i, temp.length());
            }
        }

        return temp;
    }


}
