package com.mashape.p.spoonacularrecipefoodnutritionv1.models;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.io.Serializable;

/**
 * JSON model of a product with a PLU code, title and UPC. All fields are Strings, so absent
 * properties stay null.
 */
public class Productjson implements Serializable
{

    /**
    * Serial Version UID
    */
    private static final long serialVersionUID = 5738009472576508618L;

    /**
     * The JSON name is plu_code in snake case, while the Java name is camel case. Changing the
     * annotation strings changes what is read and written.
     */
    private String pluCode; 
    private String title; 
    /**
     * Kept as a String, so leading zeros survive, for example "012345".
     */
    private String upc; 

    /**
    * Getter for PluCode.
    * The PLU code of the product.
    * @return Returns the String
    */
    @JsonGetter("plu_code")
    public String getPluCode() { 
        return pluCode; 
    } 

    /**
    * Setter for PluCode.
    * The PLU code of the product.
    * @param pluCode Setter for pluCode
    */
    @JsonSetter("plu_code")
    public void setPluCode(String pluCode) { 
        this.pluCode = pluCode; 
    } 

    /**
    * Getter for Title.
    * The product title.
    * @return Returns the String
    */
    @JsonGetter("title")
    public String getTitle() { 
        return title; 
    } 

    /**
    * Setter for Title.
    * The product title.
    * @param title Setter for title
    */
    @JsonSetter("title")
    public void setTitle(String title) { 
        this.title = title; 
    } 

    /**
    * Getter for Upc.
    * The UPC of the product.
    * @return Returns the String
    */
    @JsonGetter("upc")
    public String getUpc() { 
        return upc; 
    } 

    /**
    * Setter for Upc.
    * The UPC of the product.
    * @param upc Setter for upc
    */
    @JsonSetter("upc")
    public void setUpc(String upc) { 
        this.upc = upc; 
    } 

}
