package com.telnetec.tool.utils;

import com.telnetec.tool.network.response.CustomerResponse;

import java.util.Comparator;

/**
 * Orders customers by their sort letter, A to Z, with "#" (names not starting with a letter)
 * last.
 */
public class PinyinComparator implements Comparator<CustomerResponse.DataBean.Label> {

    @Override
    public int compare(CustomerResponse.DataBean.Label o1, CustomerResponse.DataBean.Label o2) {
        String a = o1.getSortLetters();
        String b = o2.getSortLetters();
        boolean aOther = "#".equals(a);
        boolean bOther = "#".equals(b);
        if (aOther && bOther) {
            return 0;
        }
        if (aOther) {
            return 1;
        }
        if (bOther) {
            return -1;
        }
        return a.compareTo(b);
    }
}
