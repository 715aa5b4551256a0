package com.mashape.p.spoonacularrecipefoodnutritionv1;

/**
 * Settings that every controller call reads afresh when it builds its request.
 */
public class Configuration {
    /**
     * The base Uri for API calls
     */
    public static String baseUri = "https://spoonacular-recipe-food-nutrition-v1.p.mashape.com";

    /**
     * The key sent in the X-Mashape-Key header of every request; no default.
     */
    public static String xMashapeKey;
}
