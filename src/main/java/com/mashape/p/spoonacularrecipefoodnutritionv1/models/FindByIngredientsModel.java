package com.mashape.p.spoonacularrecipefoodnutritionv1.models;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.io.Serializable;

/**
 * JSON model of one recipe matched by ingredients. The JSON names come from the annotations, not
 * from the Java names, so renaming a field or method leaves the wire format unchanged.
 */
public class FindByIngredientsModel implements Serializable
{

    /**
    * Serial Version UID
    */
    private static final long serialVersionUID = 4799596943246871211L;

    /**
     * All numeric fields are primitive ints. A property missing from the JSON leaves 0, so an
     * absent id, like and count cannot be told apart from a real zero.
     */
    private int id; 
    /**
     * Kept as the raw String from the response; no URL or path checks are made.
     */
    private String image; 
    private int likes; 
    /**
     * Nothing links the two counts to each other or keeps them non-negative. A value such as -1 is
     * stored as given.
     */
    private int missedIngredientCount; 
    private String title; 
    private int usedIngredientCount; 

    /**
    * Getter for Id.
    * The id of the recipe.
    * @return Returns the int
    */
    @JsonGetter("id")
    public int getId() { 
        return id; 
    } 

    /**
    * Setter for Id.
    * The id of the recipe.
    * @param id Setter for id
    */
    @JsonSetter("id")
    public void setId(int id) { 
        this.id = id; 
    } 

    /**
    * Getter for Image.
    * The recipe image.
    * @return Returns the String
    */
    @JsonGetter("image")
    public String getImage() { 
        return image; 
    } 

    /**
    * Setter for Image.
    * The recipe image.
    * @param image Setter for image
    */
    @JsonSetter("image")
    public void setImage(String image) { 
        this.image = image; 
    } 

    /**
    * Getter for Likes.
    * The number of likes the recipe received.
    * @return Returns the int
    */
    @JsonGetter("likes")
    public int getLikes() { 
        return likes; 
    } 

    /**
    * Setter for Likes.
    * The number of likes the recipe received.
    * @param likes Setter for likes
    */
    @JsonSetter("likes")
    public void setLikes(int likes) { 
        this.likes = likes; 
    } 

    /**
    * Getter for MissedIngredientCount.
    * The number of missed ingredients for this recipe.
    * @return Returns the int
    */
    @JsonGetter("missedIngredientCount")
    public int getMissedIngredientCount() { 
        return missedIngredientCount; 
    } 

    /**
    * Setter for MissedIngredientCount.
    * The number of missed ingredients for this recipe.
    * @param missedIngredientCount Setter for missedIngredientCount
    */
    @JsonSetter("missedIngredientCount")
    public void setMissedIngredientCount(int missedIngredientCount) { 
        this.missedIngredientCount = missedIngredientCount; 
    } 

    /**
    * Getter for Title.
    * The name of the recipe.
    * @return Returns the String
    */
    @JsonGetter("title")
    public String getTitle() { 
        return title; 
    } 

    /**
    * Setter for Title.
    * The name of the recipe.
    * @param title Setter for title
    */
    @JsonSetter("title")
    public void setTitle(String title) { 
        this.title = title; 
    } 

    /**
    * Getter for UsedIngredientCount.
    * The number of used ingredients for this recipe.
    * @return Returns the int
    */
    @JsonGetter("usedIngredientCount")
    public int getUsedIngredientCount() { 
        return usedIngredientCount; 
    } 

    /**
    * Setter for UsedIngredientCount.
    * The number of used ingredients for this recipe.
    * @param usedIngredientCount Setter for usedIngredientCount
    */
    @JsonSetter("usedIngredientCount")
    public void setUsedIngredientCount(int usedIngredientCount) { 
        this.usedIngredientCount = usedIngredientCount; 
    } 

}
