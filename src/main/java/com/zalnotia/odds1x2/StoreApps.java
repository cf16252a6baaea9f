/*
 * A plain mutable record of one card's texts, icon reference, package name and web address, filled
 * one field at a time through its setters. The setter names matter: a converter that maps each key
 * to "set" plus the capitalised key, as the database stub's getValue does, can fill only fields
 * that have a matching String setter.
 */
package com.zalnotia.odds1x2;

/**
 * Data holder for one "More_Predictions" row, filled through its setters like Winner1X2.
 */
public class StoreApps
{
    /**
     * Every field is a String and starts null, so any value the source leaves out stays null.
     */
    private String title, description, ad, icon, packagename, url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAd() {
        return ad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
