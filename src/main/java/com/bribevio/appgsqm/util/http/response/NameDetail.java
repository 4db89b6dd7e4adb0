/*
 * Holds a detailed result as a tree of plain mutable objects: five int scores, several free-text
 * String fields, one ZhouyiguaxiangBean that nests three same-shaped gua records, one WuxingBean
 * of five ints, two lists of count/name pairs, and a list of per-character records. No method
 * computes, validates or copies anything. Each getter returns the stored field and each setter
 * replaces it, so whatever fills the object decides every value. Java supplies the only
 * constructor, a public no-argument one, so a fresh instance has every int at 0 and every object,
 * String and list at null until set.
 */
package com.bribevio.appgsqm.util.http.response;

import java.util.List;

/**
 * A zero from any int getter means either a stored zero or a field that was never set. The class
 * keeps no flag to tell these apart, so callers that must know the difference need some other
 * signal.
 */
public class NameDetail {

    private int tongguolv;
    private int caiyundu;
    private int jixiangdu;
    private int wenhuaneihan;
    private int chuanbodu;
    /**
     * The text fields have no length or format rule here, and null stays null until a setter runs,
     * so string operations on a getter result need a null check.
     */
    private String yongzifenxi;
    private String zhouyiguaxiangfenxi;
    private String jixiangdufenxi;
    private String dashidianping;
    /**
     * Nested objects are held by reference. On a fresh instance, getZhouyiguaxiang().getBengua()
     * throws NullPointerException at the second call, because the first call returns null.
     */
    private ZhouyiguaxiangBean zhouyiguaxiang;
    private String mingziguaxiangjiexi;
    private WuxingBean wuxing;
    /**
     * The three lists start as null, not empty, so a loop over getDiqufenbu() on an unfilled
     * instance fails before its first pass.
     */
    private List<DiqufenbuBean> diqufenbu;
    private List<HangyefenleiBean> hangyefenlei;
    private List<CharacterListBean> characterList;

    public int getTongguolv() {
        return tongguolv;
    }

    public void setTongguolv(int tongguolv) {
        this.tongguolv = tongguolv;
    }

    public int getCaiyundu() {
        return caiyundu;
    }

    public void setCaiyundu(int caiyundu) {
        this.caiyundu = caiyundu;
    }

    public int getJixiangdu() {
        return jixiangdu;
    }

    public void setJixiangdu(int jixiangdu) {
        this.jixiangdu = jixiangdu;
    }

    public int getWenhuaneihan() {
        return wenhuaneihan;
    }

    public void setWenhuaneihan(int wenhuaneihan) {
        this.wenhuaneihan = wenhuaneihan;
    }

    public int getChuanbodu() {
        return chuanbodu;
    }

    public void setChuanbodu(int chuanbodu) {
        this.chuanbodu = chuanbodu;
    }

    public String getYongzifenxi() {
        return yongzifenxi;
    }

    public void setYongzifenxi(String yongzifenxi) {
        this.yongzifenxi = yongzifenxi;
    }

    public String getZhouyiguaxiangfenxi() {
        return zhouyiguaxiangfenxi;
    }

    public void setZhouyiguaxiangfenxi(String zhouyiguaxiangfenxi) {
        this.zhouyiguaxiangfenxi = zhouyiguaxiangfenxi;
    }

    public String getJixiangdufenxi() {
        return jixiangdufenxi;
    }

    public void setJixiangdufenxi(String jixiangdufenxi) {
        this.jixiangdufenxi = jixiangdufenxi;
    }

    public String getDashidianping() {
        return dashidianping;
    }

    public void setDashidianping(String dashidianping) {
        this.dashidianping = dashidianping;
    }

    public ZhouyiguaxiangBean getZhouyiguaxiang() {
        return zhouyiguaxiang;
    }

    public void setZhouyiguaxiang(ZhouyiguaxiangBean zhouyiguaxiang) {
        this.zhouyiguaxiang = zhouyiguaxiang;
    }

    public String getMingziguaxiangjiexi() {
        return mingziguaxiangjiexi;
    }

    public void setMingziguaxiangjiexi(String mingziguaxiangjiexi) {
        this.mingziguaxiangjiexi = mingziguaxiangjiexi;
    }

    public WuxingBean getWuxing() {
        return wuxing;
    }

    public void setWuxing(WuxingBean wuxing) {
        this.wuxing = wuxing;
    }

    /**
     * Returns the stored list itself, so adding or removing through the result changes this object
     * and any other holder of that list.
     */
    public List<DiqufenbuBean> getDiqufenbu() {
        return diqufenbu;
    }

    /**
     * Keeps the caller's reference without copying it. Later changes to the passed list show up
     * here, and passing null restores the unset state.
     */
    public void setDiqufenbu(List<DiqufenbuBean> diqufenbu) {
        this.diqufenbu = diqufenbu;
    }

    public List<HangyefenleiBean> getHangyefenlei() {
        return hangyefenlei;
    }

    public void setHangyefenlei(List<HangyefenleiBean> hangyefenlei) {
        this.hangyefenlei = hangyefenlei;
    }

    public List<CharacterListBean> getCharacterList() {
        return characterList;
    }

    public void setCharacterList(List<CharacterListBean> characterList) {
        this.characterList = characterList;
    }

    /**
     * Groups three records under the distinct types BenguaBean, BianguaBean and HuguaBean. Their
     * fields are identical, but Java treats them and their own GuaBean classes as unrelated. A
     * value of one cannot be assigned to another and must be copied field by field.
     */
    public static class ZhouyiguaxiangBean {

        private BenguaBean bengua;
        private BianguaBean biangua;
        private HuguaBean hugua;

        public BenguaBean getBengua() {
            return bengua;
        }

        public void setBengua(BenguaBean bengua) {
            this.bengua = bengua;
        }

        public BianguaBean getBiangua() {
            return biangua;
        }

        public void setBiangua(BianguaBean biangua) {
            this.biangua = biangua;
        }

        public HuguaBean getHugua() {
            return hugua;
        }

        public void setHugua(HuguaBean hugua) {
            this.hugua = hugua;
        }

        /**
         * Pairs two String fields, tigua and yonggua, with a GuaBean and two integer lists.
         * Nothing ties the lists' lengths or contents to the strings.
         */
        public static class BenguaBean {

            private String tigua;
            private String yonggua;
            private GuaBean gua;
            /**
             * Elements are boxed Integer values, so any element may be null. Unboxing a null
             * element into an int, as in int v = list.get(0), throws NullPointerException.
             */
            private List<Integer> yongguaguaxiang;
            private List<Integer> tiguaguaxiang;

            public String getTigua() {
                return tigua;
            }

            public void setTigua(String tigua) {
                this.tigua = tigua;
            }

            public String getYonggua() {
                return yonggua;
            }

            public void setYonggua(String yonggua) {
                this.yonggua = yonggua;
            }

            public GuaBean getGua() {
                return gua;
            }

            public void setGua(GuaBean gua) {
                this.gua = gua;
            }

            public List<Integer> getYongguaguaxiang() {
                return yongguaguaxiang;
            }

            public void setYongguaguaxiang(List<Integer> yongguaguaxiang) {
                this.yongguaguaxiang = yongguaguaxiang;
            }

            public List<Integer> getTiguaguaxiang() {
                return tiguaguaxiang;
            }

            public void setTiguaguaxiang(List<Integer> tiguaguaxiang) {
                this.tiguaguaxiang = tiguaguaxiang;
            }

            /**
             * Four String fields with no checks. This GuaBean is BenguaBean.GuaBean, a different
             * type from the GuaBean nested in BianguaBean or HuguaBean.
             */
            public static class GuaBean {

                private String gua;
                private String shang;
                private String xia;
                private String quan;

                public String getGua() {
                    return gua;
                }

                public void setGua(String gua) {
                    this.gua = gua;
                }

                public String getShang() {
                    return shang;
                }

                public void setShang(String shang) {
                    this.shang = shang;
                }

                public String getXia() {
                    return xia;
                }

                public void setXia(String xia) {
                    this.xia = xia;
                }

                public String getQuan() {
                    return quan;
                }

                public void setQuan(String quan) {
                    this.quan = quan;
                }
            }
        }

        /**
         * Same fields and accessors as BenguaBean, declared again as a separate type. A change
         * made to one of the three gua classes does not carry over to the others, so edits must be
         * repeated in each.
         */
        public static class BianguaBean {

            private String tigua;
            private String yonggua;
            private GuaBean gua;
            private List<Integer> yongguaguaxiang;
            private List<Integer> tiguaguaxiang;

            public String getTigua() {
                return tigua;
            }

            public void setTigua(String tigua) {
                this.tigua = tigua;
            }

            public String getYonggua() {
                return yonggua;
            }

            public void setYonggua(String yonggua) {
                this.yonggua = yonggua;
            }

            public GuaBean getGua() {
                return gua;
            }

            public void setGua(GuaBean gua) {
                this.gua = gua;
            }

            public List<Integer> getYongguaguaxiang() {
                return yongguaguaxiang;
            }

            public void setYongguaguaxiang(List<Integer> yongguaguaxiang) {
                this.yongguaguaxiang = yongguaguaxiang;
            }

            public List<Integer> getTiguaguaxiang() {
                return tiguaguaxiang;
            }

            public void setTiguaguaxiang(List<Integer> tiguaguaxiang) {
                this.tiguaguaxiang = tiguaguaxiang;
            }

            /**
             * Distinct from BenguaBean.GuaBean despite the matching fields. Code that refers to
             * GuaBean must name the enclosing class to pick the intended one.
             */
            public static class GuaBean {

                private String gua;
                private String shang;
                private String xia;
                private String quan;

                public String getGua() {
                    return gua;
                }

                public void setGua(String gua) {
                    this.gua = gua;
                }

                public String getShang() {
                    return shang;
                }

                public void setShang(String shang) {
                    this.shang = shang;
                }

                public String getXia() {
                    return xia;
                }

                public void setXia(String xia) {
                    this.xia = xia;
                }

                public String getQuan() {
                    return quan;
                }

                public void setQuan(String quan) {
                    this.quan = quan;
                }
            }
        }

        /**
         * Third copy of the gua record shape, with its own GuaBean. It follows the same null and
         * unboxing rules as BenguaBean.
         */
        public static class HuguaBean {

            private String tigua;
            private String yonggua;
            private GuaBean gua;
            private List<Integer> yongguaguaxiang;
            private List<Integer> tiguaguaxiang;

            public String getTigua() {
                return tigua;
            }

            public void setTigua(String tigua) {
                this.tigua = tigua;
            }

            public String getYonggua() {
                return yonggua;
            }

            public void setYonggua(String yonggua) {
                this.yonggua = yonggua;
            }

            public GuaBean getGua() {
                return gua;
            }

            public void setGua(GuaBean gua) {
                this.gua = gua;
            }

            public List<Integer> getYongguaguaxiang() {
                return yongguaguaxiang;
            }

            public void setYongguaguaxiang(List<Integer> yongguaguaxiang) {
                this.yongguaguaxiang = yongguaguaxiang;
            }

            public List<Integer> getTiguaguaxiang() {
                return tiguaguaxiang;
            }

            public void setTiguaguaxiang(List<Integer> tiguaguaxiang) {
                this.tiguaguaxiang = tiguaguaxiang;
            }

            /**
             * HuguaBean.GuaBean is nested four levels deep. Reaching its gua string from a
             * NameDetail takes getZhouyiguaxiang().getHugua().getGua().getGua(), and every link in
             * that chain can be null.
             */
            public static class GuaBean {

                private String gua;
                private String shang;
                private String xia;
                private String quan;

                public String getGua() {
                    return gua;
                }

                public void setGua(String gua) {
                    this.gua = gua;
                }

                public String getShang() {
                    return shang;
                }

                public void setShang(String shang) {
                    this.shang = shang;
                }

                public String getXia() {
                    return xia;
                }

                public void setXia(String xia) {
                    this.xia = xia;
                }

                public String getQuan() {
                    return quan;
                }

                public void setQuan(String quan) {
                    this.quan = quan;
                }
            }
        }
    }

    /**
     * Holds five independent int values with no rule for their sum or range. All five read 0 until
     * set, and the class has no constant or method that ranks or totals them.
     */
    public static class WuxingBean {

        private int jin;
        private int mu;
        private int shui;
        private int huo;
        private int tu;

        public int getJin() {
            return jin;
        }

        public void setJin(int jin) {
            this.jin = jin;
        }

        public int getMu() {
            return mu;
        }

        public void setMu(int mu) {
            this.mu = mu;
        }

        public int getShui() {
            return shui;
        }

        public void setShui(int shui) {
            this.shui = shui;
        }

        public int getHuo() {
            return huo;
        }

        public void setHuo(int huo) {
            this.huo = huo;
        }

        public int getTu() {
            return tu;
        }

        public void setTu(int tu) {
            this.tu = tu;
        }
    }

    /**
     * Each list element is one count/name pair. DiqufenbuBean and HangyefenleiBean have the same
     * shape but are separate types, so a List<DiqufenbuBean> cannot be passed where a
     * List<HangyefenleiBean> is expected.
     */
    public static class DiqufenbuBean {

        private int count;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * Mirrors DiqufenbuBean with the same count and name fields. Nothing here keeps the two lists'
     * entries matched or sorted.
     */
    public static class HangyefenleiBean {

        private int count;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * A richer per-character record than NameList.NameListBean.CharacterListBean: this one has
     * thirteen String fields, while the other has only name, shengdiaopinyin, bihua and wuxing.
     * The two are unrelated types, so converting between them means copying the four shared fields
     * by hand.
     */
    public static class CharacterListBean {

        /**
         * id is a String, not a number, so ordering ids follows string rules: with compareTo, "10"
         * sorts before "9".
         */
        private String id;
        private String fanti;
        private String name;
        private String shengdiaopinyin;
        private String shengdiao;
        private String pinyin;
        /**
         * bihua and fantibihua are Strings, so using them as numbers needs Integer.parseInt. That
         * call throws NumberFormatException for null or for non-numeric text.
         */
        private String bihua;
        private String fantibihua;
        private String bushou;
        /**
         * This wuxing is a single String, unlike the top-level wuxing field, which is a WuxingBean
         * of five ints. Code that reads both must not treat them as the same type.
         */
        private String wuxing;
        private String ziyijieshi;
        private String yongzijieshi;
        private String laiyuanjieshi;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFanti() {
            return fanti;
        }

        public void setFanti(String fanti) {
            this.fanti = fanti;
        }

        public String getShengdiaopinyin() {
            return shengdiaopinyin;
        }

        public void setShengdiaopinyin(String shengdiaopinyin) {
            this.shengdiaopinyin = shengdiaopinyin;
        }

        public String getShengdiao() {
            return shengdiao;
        }

        public void setShengdiao(String shengdiao) {
            this.shengdiao = shengdiao;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getBihua() {
            return bihua;
        }

        public void setBihua(String bihua) {
            this.bihua = bihua;
        }

        public String getFantibihua() {
            return fantibihua;
        }

        public void setFantibihua(String fantibihua) {
            this.fantibihua = fantibihua;
        }

        public String getBushou() {
            return bushou;
        }

        public void setBushou(String bushou) {
            this.bushou = bushou;
        }

        public String getWuxing() {
            return wuxing;
        }

        public void setWuxing(String wuxing) {
            this.wuxing = wuxing;
        }

        /**
         * The three explanation strings, ziyijieshi, yongzijieshi and laiyuanjieshi, are stored
         * exactly as given, with no trimming or length limit.
         */
        public String getZiyijieshi() {
            return ziyijieshi;
        }

        public void setZiyijieshi(String ziyijieshi) {
            this.ziyijieshi = ziyijieshi;
        }

        public String getYongzijieshi() {
            return yongzijieshi;
        }

        public void setYongzijieshi(String yongzijieshi) {
            this.yongzijieshi = yongzijieshi;
        }

        public String getLaiyuanjieshi() {
            return laiyuanjieshi;
        }

        public void setLaiyuanjieshi(String laiyuanjieshi) {
            this.laiyuanjieshi = laiyuanjieshi;
        }
    }
}
