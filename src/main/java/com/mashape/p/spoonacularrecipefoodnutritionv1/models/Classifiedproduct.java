package com.mashape.p.spoonacularrecipefoodnutritionv1.models;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.io.Serializable;

/**
 * JSON model of a classified product. Jackson uses the names in the getter and setter annotations,
 * so renaming a Java field or method leaves the JSON name unchanged.
 */
public class Classifiedproduct implements Serializable
{

    /**
    * Serial Version UID
    */
    private static final long serialVersionUID = 5247382045487235514L;

    /**
     * The setter stores the caller's list and the getter hands back that same list, so changes on
     * either side show up in both.
     */
    private java.util.List<String> breadcrumbs; 
    private String category; 
    private String cleanTitle; 
    /**
     * A primitive int, so a response without usdaCode leaves 0 here and cannot be told apart from
     * a real code of 0.
     */
    private int usdaCode; 

    /**
    * Getter for Breadcrumbs.
    * The categories that this product falls into.
    * @return Returns the java.util.List<String>
    */
    @JsonGetter("breadcrumbs")
    public java.util.List<String> getBreadcrumbs() { 
        return breadcrumbs; 
    } 

    /**
    * Setter for Breadcrumbs.
    * The categories that this product falls into.
    * @param breadcrumbs Setter for breadcrumbs
    */
    @JsonSetter("breadcrumbs")
    public void setBreadcrumbs(java.util.List<String> breadcrumbs) { 
        this.breadcrumbs = breadcrumbs; 
    } 

    /**
    * Getter for Category.
    * The category of the product.
    * @return Returns the String
    */
    @JsonGetter("category")
    public String getCategory() { 
        return category; 
    } 

    /**
    * Setter for Category.
    * The category of the product.
    * @param category Setter for category
    */
    @JsonSetter("category")
    public void setCategory(String category) { 
        this.category = category; 
    } 

    /**
    * Getter for CleanTitle.
    * The clean product title.
    * @return Returns the String
    */
    @JsonGetter("cleanTitle")
    public String getCleanTitle() { 
        return cleanTitle; 
    } 

    /**
    * Setter for CleanTitle.
    * The clean product title.
    * @param cleanTitle Setter for cleanTitle
    */
    @JsonSetter("cleanTitle")
    public void setCleanTitle(String cleanTitle) { 
        this.cleanTitle = cleanTitle; 
    } 

    /**
    * Getter for UsdaCode.
    * The USDA code of the product.
    * @return Returns the int
    */
    @JsonGetter("usdaCode")
    public int getUsdaCode() { 
        return usdaCode; 
    } 

    /**
    * Setter for UsdaCode.
    * The USDA code of the product.
    * @param usdaCode Setter for usdaCode
    */
    @JsonSetter("usdaCode")
    public void setUsdaCode(int usdaCode) { 
        this.usdaCode = usdaCode; 
    } 

}
