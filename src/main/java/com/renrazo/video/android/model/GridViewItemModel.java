/*
 * Carries a category's area and year filter lists, each a comma-separated string returned as
 * stored.
 */
package com.renrazo.video.android.model;

/**
 * A category's typeExtend JSON: its filter values as comma lists, e.g. area "大陆,美国" and year
 * "2024,2023".
 */
public class GridViewItemModel {

    public String area;
    public String year;

    public String getArea() {
        return area;
    }

    public String getYear() {
        return year;
    }
}
