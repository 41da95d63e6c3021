package com.telnetec.tool.utils;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Spells Chinese text by the pinyin initial of each character, so that names can be grouped and
 * sorted A-Z ("张三" gives "zs"). Characters that are not Chinese are kept as they are.
 *
 * GB2312 level-1 characters (codes 0xB0A1..0xD7F9) are ordered by pinyin, so the initial of such
 * a character is found by comparing its code with the first code of each initial letter. Common
 * name characters outside that block (GB2312 level 2, GBK-only and traditional forms of common
 * surnames) are listed in EXTRA. The first character of a name is read as a surname, which
 * changes the initial of a few polyphonic characters (SURNAME).
 */
public class CharacterParser {

    /** First GB2312 code of each initial; the letters are in INITIALS at the same index. */
    private static final int[] FIRST_CODES = {
            0xB0A1, // 啊 a
            0xB0C5, // 芭 b
            0xB2C1, // 擦 c
            0xB4EE, // 搭 d
            0xB6EA, // 蛾 e
            0xB7A2, // 发 f
            0xB8C1, // 噶 g
            0xB9FE, // 哈 h
            0xBBF7, // 击 j
            0xBFA6, // 喀 k
            0xC0AC, // 垃 l
            0xC2E8, // 妈 m
            0xC4C3, // 拿 n
            0xC5B6, // 哦 o
            0xC5BE, // 啪 p
            0xC6DA, // 期 q
            0xC8BB, // 然 r
            0xC8F6, // 撒 s
            0xCBFA, // 塌 t
            0xCDDA, // 挖 w
            0xCEF4, // 昔 x
            0xD1B9, // 压 y
            0xD4D1, // 匝 z
    };
    private static final String INITIALS = "abcdefghjklmnopqrstwxyz";
    /** Last code of level 1 (座). */
    private static final int LAST_CODE = 0xD7F9;

    /** Name characters outside GB2312 level 1, as character-initial pairs. */
    private static final String EXTRA =
            "瑜y倩q馨x昊h晗h炜w烨y煜y钰y祎y祺q骞q骁x珏j琪q璐l萱x沅y泓h潇x澍s瀚h熠y珩h瑾j璇x"
                    + "婕j娅y嫣y妤y姝s俪l皓h昕x晔y暄x曦x梓z楠n桦h槿j芊q菁j蓓b翊y翎l淼m琰y琛c婧j"
                    + "珺j玥y喆z堃k邝k阚k蒯k郗x鄢y邬w芮r荀x缪m亓q佘s昝z訾z逯l隗w濮p笪d邰t岑c妫g"
                    + "郦l酆f覃q"
                    + "張z陳c劉l黃h楊y趙z吳w孫s鄭z馮f蔣j韓h許x葉y蘇s盧l呂l鍾z譚t羅l謝x鄧d蕭x嚴y"
                    + "龍l賴l顧g錢q馬m華h陸l歐o鄒z萬w湯t閻y賈j鄺k";

    /** Surname readings that differ in initial from the character's place in GB2312. */
    private static final String SURNAME = "单s仇q区o解x查z翟z";

    private static final CharacterParser INSTANCE = new CharacterParser();

    private final Charset gbk = Charset.forName("GBK");
    private final Map<Character, Character> extra = pairs(EXTRA);
    private final Map<Character, Character> surname = pairs(SURNAME);

    private CharacterParser() {
    }

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    /**
     * The text with each Chinese character replaced by its lower-case pinyin initial. Other
     * characters (letters, digits, unknown characters) are kept, so the result has the same
     * length as the text; null gives "".
     */
    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(chs.length());
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            Character initial = null;
            if (i == 0) {
                initial = surname.get(c);
            }
            if (initial == null) {
                initial = initialOf(c);
            }
            sb.append(initial != null ? initial.charValue() : c);
        }
        return sb.toString();
    }

    private Character initialOf(char c) {
        if (c < 0x80) {
            return null;
        }
        Character fromTable = extra.get(c);
        if (fromTable != null) {
            return fromTable;
        }
        byte[] bytes = String.valueOf(c).getBytes(gbk);
        if (bytes.length != 2) {
            return null;
        }
        int high = bytes[0] & 0xFF;
        int low = bytes[1] & 0xFF;
        int code = (high << 8) | low;
        // GBK shares GB2312's codes; a GBK-only character has a trail byte below 0xA1.
        if (low < 0xA1 || code < FIRST_CODES[0] || code > LAST_CODE) {
            return null;
        }
        int index = FIRST_CODES.length - 1;
        while (code < FIRST_CODES[index]) {
            index--;
        }
        return INITIALS.charAt(index);
    }

    private static Map<Character, Character> pairs(String table) {
        Map<Character, Character> map = new HashMap<>();
        for (int i = 0; i + 1 < table.length(); i += 2) {
            map.put(table.charAt(i), table.charAt(i + 1));
        }
        return map;
    }
}
