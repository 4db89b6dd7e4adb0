/*
 * City list answer; each city has the id and name that the forms send.
 */
package com.bribevio.appgsqm.util.http.response;

import java.util.List;

public class CityList {
    private List<CityListBean> cityList;

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public static class CityListBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
