/*
 * Holds a total count and a list of name records that can be written to an Android Parcel and
 * rebuilt from one. Each of the three classes writes its fields in writeToParcel and reads them
 * back in a Parcel constructor reached through its CREATOR. The read order must match the write
 * order exactly, because a Parcel stores values by position with no field names. NameList writes
 * its list through writeTypedList, which calls each NameListBean's writeToParcel, which in turn
 * writes its CharacterListBean list the same way.
 */
package com.bribevio.appgsqm.util.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NameList implements Parcelable {

    private int totalCount;
    private List<NameListBean> nameList;

    public NameList() {
    }

    /**
     * Reads totalCount first and the list second, mirroring writeToParcel; reading in any other
     * order would put values into the wrong fields. createTypedArrayList builds a new ArrayList,
     * so a round trip gives equal contents in a different list instance. A null list, written as
     * length -1, comes back as null.
     */
    protected NameList(Parcel in) {
        totalCount = in.readInt();
        nameList = in.createTypedArrayList(NameListBean.CREATOR);
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<NameListBean> getNameList() {
        return nameList;
    }

    public void setNameList(List<NameListBean> nameList) {
        this.nameList = nameList;
    }

    /**
     * flags is not used. The layout is totalCount then nameList, and the Parcel constructor reads
     * it back in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalCount);
        dest.writeTypedList(this.nameList);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract. Android looks up this static field by name to rebuild
     * NameList objects, so renaming or removing it breaks unparcelling.
     */
    public static final Creator<NameList> CREATOR = new Creator<NameList>() {
        @Override
        public NameList createFromParcel(Parcel source) {
            return new NameList(source);
        }

        @Override
        public NameList[] newArray(int size) {
            return new NameList[size];
        }
    };

    public static class NameListBean implements Parcelable{

        private String type;
        private String name;
        private String zhouyiguaxiangfenxi;
        private String categoryName;
        private String suffix;
        private String cityName;
        private List<CharacterListBean> characterList;

        public NameListBean() {
        }

        /**
         * The parcel order differs from the field declaration order, which puts type before name.
         * writeToParcel fixes the order as name, type, categoryName, cityName, suffix,
         * zhouyiguaxiangfenxi, then characterList, and this constructor mirrors it.
         */
        protected NameListBean(Parcel in) {
            name = in.readString();
            type = in.readString();
            categoryName = in.readString();
            cityName = in.readString();
            suffix = in.readString();
            zhouyiguaxiangfenxi = in.readString();
            // Uses this class's own nested CharacterListBean.CREATOR, not the richer
            // NameDetail.CharacterListBean, which does not implement Parcelable.
            characterList = in.createTypedArrayList(NameListBean.CharacterListBean.CREATOR);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public String getZhouyiguaxiangfenxi() {
            return zhouyiguaxiangfenxi;
        }

        public void setZhouyiguaxiangfenxi(String zhouyiguaxiangfenxi) {
            this.zhouyiguaxiangfenxi = zhouyiguaxiangfenxi;
        }

        public List<CharacterListBean> getCharacterList() {
            return characterList;
        }

        public void setCharacterList(List<CharacterListBean> characterList) {
            this.characterList = characterList;
        }

        /**
         * Adding a field means writing it here and reading it at the same position in the Parcel
         * constructor. Adding it to only one side shifts every later value; for example, a new
         * string inserted after name would be read into type.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.type);
            dest.writeString(this.categoryName);
            dest.writeString(this.cityName);
            dest.writeString(this.suffix);
            dest.writeString(this.zhouyiguaxiangfenxi);
            dest.writeTypedList(this.characterList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<NameListBean> CREATOR = new Creator<NameListBean>() {
            @Override
            public NameListBean createFromParcel(Parcel source) {
                return new NameListBean(source);
            }

            @Override
            public NameListBean[] newArray(int size) {
                return new NameListBean[size];
            }
        };

        /**
         * Carries only four of the character fields. All four are Strings, written and read in the
         * order name, shengdiaopinyin, bihua, wuxing.
         */
        public static class CharacterListBean implements Parcelable {

            private String name;
            private String shengdiaopinyin;
            private String bihua;
            private String wuxing;

            public CharacterListBean() {
            }

            protected CharacterListBean(Parcel in) {
                name = in.readString();
                shengdiaopinyin = in.readString();
                bihua = in.readString();
                wuxing = in.readString();
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getShengdiaopinyin() {
                return shengdiaopinyin;
            }

            public void setShengdiaopinyin(String shengdiaopinyin) {
                this.shengdiaopinyin = shengdiaopinyin;
            }

            public String getBihua() {
                return bihua;
            }

            public void setBihua(String bihua) {
                this.bihua = bihua;
            }

            public String getWuxing() {
                return wuxing;
            }

            public void setWuxing(String wuxing) {
                this.wuxing = wuxing;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.name);
                dest.writeString(this.shengdiaopinyin);
                dest.writeString(this.bihua);
                dest.writeString(this.wuxing);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<CharacterListBean> CREATOR = new Creator<CharacterListBean>() {
                @Override
                public CharacterListBean createFromParcel(Parcel source) {
                    return new CharacterListBean(source);
                }

                @Override
                public CharacterListBean[] newArray(int size) {
                    return new CharacterListBean[size];
                }
            };
        }
    }

}
