package com.mashape.p.spoonacularrecipefoodnutritionv1.models;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.io.Serializable;

/**
 * Same three String fields and the same JSON names as Productjson, including plu_code. The two
 * classes share no code, so a change to one must be copied into the other by hand.
 */
public class Productjsonarray implements Serializable
{

    /**
    * Serial Version UID
    */
    private static final long serialVersionUID = 4660754850625556618L;

    /**
     * Read and written under the JSON name plu_code, not pluCode.
     */
    private String pluCode; 
    private String title; 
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
