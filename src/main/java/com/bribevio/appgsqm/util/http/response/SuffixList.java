/*
 * Suffix list answer; a name of two spaces stands for no suffix.
 */
package com.bribevio.appgsqm.util.http.response;

import java.util.List;

public class SuffixList {
    private List<SuffixListBean> suffixList;

    public List<SuffixListBean> getSuffixList() {
        return suffixList;
    }

    public static class SuffixListBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
