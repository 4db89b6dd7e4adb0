/*
 * Supplies fixed in-memory lists and small string conversions. Each list-returning method builds
 * its data anew on every call, so callers can change a result without affecting later calls.
 * Entries from getDataString use the "label space hour" format that getShichen parses into a
 * two-digit hour string. transNamePosition maps position labels to 0 through 4. The reviews from
 * getListAdvertisement are the one source for both the random five-pick in getFive and the
 * ten-per-page slicing in getListAdvertisementSubsection.
 */
package com.bribevio.appgsqm.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/*
 *获取数据
 */
public class DataUtil {
    int page;

    /**
     * Returns 41 city names in insertion order, in a new list built on each call.
     */
    public static List<String> getCityList() {
        List<String> lists = new ArrayList<>();
        lists.add("上海");
        lists.add("北京");
        lists.add("广州");
        lists.add("深圳");
        lists.add("杭州");
        lists.add("南京");
        lists.add("西安");
        lists.add("武汉");
        lists.add("成都");
        lists.add("重庆");

        lists.add("合肥");
        lists.add("东莞");
        lists.add("天津");
        lists.add("厦门");
        lists.add("郑州");
        lists.add("青岛");
        lists.add("福州");
        lists.add("昆明");
        lists.add("南昌");
        lists.add("苏州");

        lists.add("福州");
        lists.add("宁波");
        lists.add("大连");
        lists.add("吉林");
        lists.add("长春");
        lists.add("无锡");
        lists.add("长沙");
        lists.add("佛山");
        lists.add("中山");
        lists.add("珠海");

        lists.add("苏州");
        lists.add("泉州");
        lists.add("太原");

        lists.add("沈阳");
        lists.add("温州");
        lists.add("金华");
        lists.add("济南");
        lists.add("青岛");
        lists.add("义务");
        lists.add("石家庄");
        lists.add("哈尔滨");

        return lists;
    }

    /*
   * 时辰数据
   */
    public static List<String> getDataString() {
        // Holds 25 entries. For each index i from 0 to 23, the entry is a label, a space, then the
        // hour i, so list position and hour agree. Index 24 is the unknown-hour entry, with no
        // space or number, which getShichen turns into "00".
        List<String> stringList = new ArrayList<>();

        stringList.add("子时 0");
        stringList.add("丑时 1");
        stringList.add("丑时 2");
        stringList.add("寅时 3");
        stringList.add("寅时 4");
        stringList.add("卯时 5");
        stringList.add("卯时 6");
        stringList.add("辰时 7");
        stringList.add("辰时 8");
        stringList.add("巳时 9");
        stringList.add("巳时 10");
        stringList.add("午时 11");
        stringList.add("午时 12");
        stringList.add("未时 13");

        stringList.add("未时 14");
        stringList.add("申时 15");
        stringList.add("申时 16");
        stringList.add("酉时 17");
        stringList.add("酉时 18");
        stringList.add("戌时 19");
        stringList.add("戌时 20");
        stringList.add("亥时 21");
        stringList.add("亥时 22");
        stringList.add("子时 23");

        stringList.add("时辰不详");


        return stringList;
    }

    /**
     * Produces 30 numbered strings, counting from 0 to 29.
     */
    public static List<String> getTestString() {
        List<String> stringList = new ArrayList<>();

        for (int i = 0; i < 30; i++) {
            stringList.add("我是第" + i + "个");
        }


        return stringList;
    }

    //转换时辰
    public static String getShichen(String chenshi) {
        // "00" is the result whenever the input has no second whitespace-separated token, as with
        // "时辰不详".
        String  shichen = "00";
        // Splits on runs of whitespace; a null argument throws NullPointerException here.
        String result[]  =chenshi.split("\\s+");
        if(result!=null && result.length>1){
            // The second token is parsed only to test its size; a non-numeric token throws
            // NumberFormatException.
            int a = Integer.valueOf(result[1]);
            // Hours above 9 already have two digits and are returned as written; smaller ones get
            // a leading zero, so "卯时 5" gives "05" and "午时 12" gives "12".
            if(a>9){
                shichen = result[1];
            }else {
                shichen ="0"+ result[1];
            }
        }
        return shichen;
    }
    //转换名字位置
    public static int  transNamePosition(String namePosition){
        // Matches exact labels only. Any label not listed falls through to 0, the same as the
        // no-preference label, and a null argument throws NullPointerException on this first
        // equals.
        if(namePosition.equals("无要求"))
            return 0;
        if(namePosition.equals("第一位"))
            return 1;
        if(namePosition.equals("第二位"))
            return 2;
        if(namePosition.equals("第三位"))
            return 3;
        if(namePosition.equals("第四位"))
            return 4;

        return 0;
    }
    public static List<Advertisement> getListAdvertisement() {
        // Builds 24 reviews on each call: ten, the same ten again, then the last four of those
        // ten. The paging and random-pick methods rely on this size.
        List<Advertisement> list = new ArrayList<>();
        list.add(new Advertisement("138****8218", "深圳", "哇！真的太好啦，好好听的名字，很时尚，取名字取得好专业服务也太好了吧，耐心解答你的问题，取到你满意为止，真的很满意，老师点赞，大赞，我真的好喜欢这个名字，各位亲，名字真的要重视起来，这可是跟随你一生的啊！！！"));
        list.add(new Advertisement("181****5962", "上海", "与合伙人想了很多名字，都没有通过审核，最终还是决定找专业的平台帮忙起名，在你们平台终于找到了满意的名字，现在已经注册成功，靠谱！"));
        list.add(new Advertisement("156****6528", "杭州", "名字给到我们部门领导都审视了一遍，选定了一个比较满意的。名字不仅好记，而且也体现了我们公司的文化，真的很不错，值得推荐！！！"));
        list.add(new Advertisement("191****8800", "北京", "提供了几十个好名字！各方面都分析的很透切，我们做这行的就喜欢与众不同。这个名字寓意很好，比较有创意，我很满意！！"));
        list.add(new Advertisement("138****8998", "深圳", "为了取个五金店店名，我自己都取了大几十个，工商都未核实通过，终于在王师傅敲锤落定。名字很有意义，大气有内涵，还结合了生辰八字。非常感谢师父。必须给个5星。！！！"));
        list.add(new Advertisement("188****7766", "长沙", "当时申请名字没有通过 一时找不到合适的名字 上网搜到了这家店 两个小时就为我推荐了很多名字 选了其中一个 居然很快通过了 真的是朗朗上口 也很大气 去拿证的时候 工作人员居然把我的名字叫成了我申请的店名 咯咯咯… 真心感谢祝生意兴隆！！！"));
        list.add(new Advertisement("168****8028", "东莞", "提供了老板的名字和生辰，过了差不多一天，十分胆战心惊的等待，提供了几十个名字，80%都是不俗套的很大方的名字，出去起名就怕起的名太土，所以很令我惊喜，其中几个名字还特别满意，跟商标注册那边确定了品类可以注册。一切都很顺利，很顺心满意。！！！"));
        list.add(new Advertisement("198****6666", "广州", "自己起名很久，找人算了好多次没办法公司现有取名字实在太难，同音都过不了，想到脑袋都疼。平台很好很专业，服务很到位，万分感谢！也祝您生意兴隆财源广进！！！！"));
        list.add(new Advertisement("188****8858", "沈阳", "起的名字很有意义，也顺利通过了工商注册，达了我的预期，感谢大师！希望公司自强不息，创造价值，为社会做贡献！！！！"));
        list.add(new Advertisement("138****8568", "深圳", "公司名字可以，真材实料，也很看好，满满的寓意，大师水平可以的，大家可以放心让大师起名！！！"));

        list.add(new Advertisement("138****8218", "深圳", "哇！真的太好啦，好好听的名字，很时尚，取名字取得好专业服务也太好了吧，耐心解答你的问题，取到你满意为止，真的很满意，老师点赞，大赞，我真的好喜欢这个名字，各位亲，名字真的要重视起来，这可是跟随你一生的啊！！！"));
        list.add(new Advertisement("181****5962", "上海", "与合伙人想了很多名字，都没有通过审核，最终还是决定找专业的平台帮忙起名，在你们平台终于找到了满意的名字，现在已经注册成功，靠谱！"));
        list.add(new Advertisement("156****6528", "杭州", "名字给到我们部门领导都审视了一遍，选定了一个比较满意的。名字不仅好记，而且也体现了我们公司的文化，真的很不错，值得推荐！！！"));
        list.add(new Advertisement("191****8800", "北京", "提供了几十个好名字！各方面都分析的很透切，我们做这行的就喜欢与众不同。这个名字寓意很好，比较有创意，我很满意！！"));
        list.add(new Advertisement("138****8998", "深圳", "为了取个五金店店名，我自己都取了大几十个，工商都未核实通过，终于在王师傅敲锤落定。名字很有意义，大气有内涵，还结合了生辰八字。非常感谢师父。必须给个5星。！！！"));
        list.add(new Advertisement("188****7766", "长沙", "当时申请名字没有通过 一时找不到合适的名字 上网搜到了这家店 两个小时就为我推荐了很多名字 选了其中一个 居然很快通过了 真的是朗朗上口 也很大气 去拿证的时候 工作人员居然把我的名字叫成了我申请的店名 咯咯咯… 真心感谢祝生意兴隆！！！"));
        list.add(new Advertisement("168****8028", "东莞", "提供了老板的名字和生辰，过了差不多一天，十分胆战心惊的等待，提供了几十个名字，80%都是不俗套的很大方的名字，出去起名就怕起的名太土，所以很令我惊喜，其中几个名字还特别满意，跟商标注册那边确定了品类可以注册。一切都很顺利，很顺心满意。！！！"));
        list.add(new Advertisement("198****6666", "广州", "自己起名很久，找人算了好多次没办法公司现有取名字实在太难，同音都过不了，想到脑袋都疼。平台很好很专业，服务很到位，万分感谢！也祝您生意兴隆财源广进！！！！"));
        list.add(new Advertisement("188****8858", "沈阳", "起的名字很有意义，也顺利通过了工商注册，达了我的预期，感谢大师！希望公司自强不息，创造价值，为社会做贡献！！！！"));
        list.add(new Advertisement("138****8568", "深圳", "公司名字可以，真材实料，也很看好，满满的寓意，大师水平可以的，大家可以放心让大师起名！！！"));

        list.add(new Advertisement("168****8028", "东莞", "提供了老板的名字和生辰，过了差不多一天，十分胆战心惊的等待，提供了几十个名字，80%都是不俗套的很大方的名字，出去起名就怕起的名太土，所以很令我惊喜，其中几个名字还特别满意，跟商标注册那边确定了品类可以注册。一切都很顺利，很顺心满意。！！！"));
        list.add(new Advertisement("198****6666", "广州", "自己起名很久，找人算了好多次没办法公司现有取名字实在太难，同音都过不了，想到脑袋都疼。平台很好很专业，服务很到位，万分感谢！也祝您生意兴隆财源广进！！！！"));
        list.add(new Advertisement("188****8858", "沈阳", "起的名字很有意义，也顺利通过了工商注册，达了我的预期，感谢大师！希望公司自强不息，创造价值，为社会做贡献！！！！"));
        list.add(new Advertisement("138****8568", "深圳", "公司名字可以，真材实料，也很看好，满满的寓意，大师水平可以的，大家可以放心让大师起名！！！"));

        return list;
    }

    /**
     * 随机获取五条评价（可重复）
     */
    public static List<Advertisement> getFive() {
        // Draws five indexes from 0 to size-1 with replacement, so one review can appear more than
        // once; a new Random is created on each call.
        Random random = new Random();
        List<Advertisement> list = getListAdvertisement();
        List<Advertisement> fives = new ArrayList<>();
        for (int j = 0; j < 5; j++) {
            fives.add(list.get(random.nextInt(list.size())));
        }

        return fives;
    }

    /*获取分页数据，每页10条*/
    public static List<Advertisement> getListAdvertisementSubsection(int j) {
        List<Advertisement> list;
        // j is a one-based page number. With 24 reviews, page 1 covers indexes 0-9, page 2 covers
        // 10-19, and page 3 takes the shorter branch for 20-23.
        int size = getListAdvertisement().size();
        // When the page runs past the end, the slice stops at size instead of j*10. For j of 0 or
        // less, or a page that starts past the end such as j=4 (from 30 to 24), subList throws.
        if(size < j * 10){
            // The returned sublist is a view over a list built in this call, so no other caller
            // shares it.
            list = getListAdvertisement().subList((j - 1) * 10 , size);
        }else {
            list = getListAdvertisement().subList((j - 1) * 10 ,j * 10 );
        }
        return list;
    }

    /**
     * Holds one review's phone, city and text as mutable strings. Since each list call creates new
     * instances, setter changes do not carry over into later calls.
     */
    public static class Advertisement {
        String phone;
        String city;
        String text;

        public Advertisement(String phone, String city, String text) {
            this.phone = phone;
            this.city = city;
            this.text = text;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
