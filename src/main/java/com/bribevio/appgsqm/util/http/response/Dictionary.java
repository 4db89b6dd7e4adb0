/*
 * Dictionary entries, listed by name in the about-us list.
 */
package com.bribevio.appgsqm.util.http.response;

public class Dictionary {

    public static class ResultBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
