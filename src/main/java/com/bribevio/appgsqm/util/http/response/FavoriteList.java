/*
 * Response model for a page of favorites: a total count plus a list of saved names, each with its
 * own list of per-character entries. All three levels implement Parcelable, so the whole tree can
 * be passed between Android components. Each level writes its fields and nested typed list, then
 * reads them back through its CREATOR in exactly the same order. The only constructors shown take
 * a Parcel.
 */
package com.bribevio.appgsqm.util.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FavoriteList implements Parcelable {

    private int totalCount;
    /**
     * May be null and stays null across parceling, because writeTypedList records a null list and
     * createTypedArrayList returns null for it.
     */
    private List<FavoriteListBean> favoriteList;

    /**
     * Reads must mirror writeToParcel, int first and then the list; swapping the two would misread
     * the bytes.
     */
    protected FavoriteList(Parcel in) {
        totalCount = in.readInt();
        favoriteList = in.createTypedArrayList(FavoriteListBean.CREATOR);
    }

    /**
     * flags are ignored; each list element is written by its own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalCount);
        dest.writeTypedList(favoriteList);
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel;
     * newArray serves typed array creation.
     */
    public static final Creator<FavoriteList> CREATOR = new Creator<FavoriteList>() {
        @Override
        public FavoriteList createFromParcel(Parcel in) {
            return new FavoriteList(in);
        }

        @Override
        public FavoriteList[] newArray(int size) {
            return new FavoriteList[size];
        }
    };

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this object.
     */
    public List<FavoriteListBean> getFavoriteList() {
        return favoriteList;
    }

    public void setFavoriteList(List<FavoriteListBean> favoriteList) {
        this.favoriteList = favoriteList;
    }

    /**
     * One saved name, nested as a static class so it can be parceled without an outer instance.
     */
    public static class FavoriteListBean implements Parcelable {

        private String id;
        private String categoryName;
        private String cityName;
        private String name;
        private String type;
        private String suffix;
        private String zhouyiguaxiangfenxi;
        private List<CharacterListBean> characterList;

        /**
         * The order here is id, name, type, categoryName, cityName, suffix, zhouyiguaxiangfenxi,
         * then the list, which differs from the field declaration order. writeToParcel must keep
         * exactly this sequence, and a new field must go at the same position in both methods.
         */
        protected FavoriteListBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            type = in.readString();
            categoryName = in.readString();
            cityName = in.readString();
            suffix = in.readString();
            zhouyiguaxiangfenxi = in.readString();
            characterList = in.createTypedArrayList(CharacterListBean.CREATOR);
        }

        /**
         * Any String may be null; writeString records null and readString returns it unchanged.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(type);
            dest.writeString(categoryName);
            dest.writeString(cityName);
            dest.writeString(suffix);
            dest.writeString(zhouyiguaxiangfenxi);
            dest.writeTypedList(characterList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same CREATOR contract as the outer class; the outer constructor passes it to
         * createTypedArrayList to rebuild each element.
         */
        public static final Creator<FavoriteListBean> CREATOR = new Creator<FavoriteListBean>() {
            @Override
            public FavoriteListBean createFromParcel(Parcel in) {
                return new FavoriteListBean(in);
            }

            @Override
            public FavoriteListBean[] newArray(int size) {
                return new FavoriteListBean[size];
            }
        };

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
         * Per-character entry of a saved name; all four values are plain strings, parceled in
         * declaration order.
         */
        public static class CharacterListBean implements Parcelable {

            private String name;
            private String shengdiaopinyin;
            private String bihua;
            private String wuxing;

            /**
             * Must match writeToParcel field for field: name, shengdiaopinyin, bihua, wuxing.
             */
            protected CharacterListBean(Parcel in) {
                name = in.readString();
                shengdiaopinyin = in.readString();
                bihua = in.readString();
                wuxing = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(name);
                dest.writeString(shengdiaopinyin);
                dest.writeString(bihua);
                dest.writeString(wuxing);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * FavoriteListBean's constructor passes this to createTypedArrayList to rebuild each
             * element of characterList.
             */
            public static final Creator<CharacterListBean> CREATOR = new Creator<CharacterListBean>() {
                @Override
                public CharacterListBean createFromParcel(Parcel in) {
                    return new CharacterListBean(in);
                }

                @Override
                public CharacterListBean[] newArray(int size) {
                    return new CharacterListBean[size];
                }
            };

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
        }
    }
}
