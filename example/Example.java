import com.mashape.p.spoonacularrecipefoodnutritionv1.Configuration;
import com.mashape.p.spoonacularrecipefoodnutritionv1.controllers.APIController;
import com.mashape.p.spoonacularrecipefoodnutritionv1.models.Classifiedproduct;
import com.mashape.p.spoonacularrecipefoodnutritionv1.models.FindByIngredientsModel;
import com.mashape.p.spoonacularrecipefoodnutritionv1.models.ProductjsonBuilder;

/**
 * Makes three calls against the API at the address given (the stand-in on localhost by default)
 * and prints what came back.
 */
public class Example {
    public static void main(String[] args) throws Throwable {
        //point the library at the API and give it a key
        Configuration.baseUri = args.length > 0 ? args[0] : "http://localhost:8080";
        Configuration.xMashapeKey = "example-key";
        APIController controller = APIController.getInstance();

        // getRecipeInformation answers a DynamicResponse, so parseAsString prints the body exactly
        // as the server sent it, unmapped.
        System.out.println(controller.getRecipeInformation(101).parseAsString());

        // The title goes out with its extra spaces and capitals; any cleaning shows only in the
        // answer's clean title.
        Classifiedproduct product = controller.createClassifyAGroceryProduct(
                new ProductjsonBuilder().title("  Organic Whole  MILK ").upc("012345").build());
        System.out.println(product.getCleanTitle() + " -> " + product.getCategory() + " " + product.getBreadcrumbs());

        // Passes null for the four other options, so only the two ingredients are chosen here.
        for (FindByIngredientsModel recipe : controller.findByIngredients("apple,flour", null, null, null, null)) {
            System.out.println(recipe.getTitle() + ": " + recipe.getUsedIngredientCount() + " used, "
                    + recipe.getMissedIngredientCount() + " missed");
        }
    }
}
