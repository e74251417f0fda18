/*
 * Plain serializable record for one category: its id, name, drawable resource id for the card
 * image, and its channels. AdapterForCategories reads these getters to fill a card and to pass the
 * id and channel list on in a bundle.
 */
package com.example.minhasoftphp.minhasoft_entertainment;

import java.io.Serializable;
import java.util.ArrayList;

public class Categories implements Serializable{
    String CategoryId;
    /**
     * A drawable resource id, passed straight to setImageResource when the card is bound.
     */
    int CategoryImg;
    String CategoryName;
    /**
     * Sent through a Bundle with putSerializable, so its channel elements must be serializable as
     * well.
     */
    ArrayList<channel> Category_Channels;

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public int getCategoryImg() {
        return CategoryImg;
    }

    public void setCategoryImg(int categoryImg) {
        CategoryImg = categoryImg;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public ArrayList<channel> getCategory_Channels() {
        return Category_Channels;
    }

    public void setCategory_Channels(ArrayList<channel> category_Channels) {
        Category_Channels = category_Channels;
    }

}
