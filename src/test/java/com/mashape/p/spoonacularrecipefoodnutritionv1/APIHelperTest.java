/*
 * Checks APIHelper's encoding and folding rules on fixed strings. It also checks how form fields
 * are prepared and how the mapper writes and reads models, without any network.
 */
package com.mashape.p.spoonacularrecipefoodnutritionv1;

import com.fasterxml.jackson.core.type.TypeReference;
import com.mashape.p.spoonacularrecipefoodnutritionv1.models.Classifiedproduct;
import com.mashape.p.spoonacularrecipefoodnutritionv1.models.ProductjsonBuilder;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.*;

public class APIHelperTest {

    @Test
    public void templateParametersAreEncodedInPlace() {
        StringBuilder url = new StringBuilder("http://host/recipes/{id}/similar");
        APIHelper.appendUrlWithTemplateParameters(url, Collections.<String, Object>singletonMap("id", "a b/c"));
        // "a b/c" encodes to "a+b%2Fc", and the plus becomes %20 because it sits in the path.
        assertEquals("http://host/recipes/a%20b%2Fc/similar", url.toString());
    }

    @Test
    public void queryParametersAreEncodedAndNullsLeftOut() {
        Map<String, Object> first = new LinkedHashMap<String, Object>();
        first.put("intolerances", "egg, gluten");
        first.put("title", null);
        first.put("limitLicense", false);
        StringBuilder url = new StringBuilder("http://host/recipes/search");
        APIHelper.appendUrlWithQueryParameters(url, first);
        APIHelper.appendUrlWithQueryParameters(url, null);
        APIHelper.appendUrlWithQueryParameters(url, Collections.<String, Object>singletonMap("a&b", "c=d"));
        // The first call adds '?' then '&' and leaves out the null title. The null map adds
        // nothing. The third call sees the '?' and adds '&'. "egg, gluten" becomes
        // "egg%2C+gluten", and "a&b" becomes "a%26b".
        assertEquals("http://host/recipes/search?intolerances=egg%2C+gluten&limitLicense=false&a%26b=c%3Dd",
                url.toString());
    }

    @Test
    public void cleanUrlFoldsPathSlashesAndRejectsOtherSchemes() {
        // The double slashes in the path fold, while the ones after the scheme and inside the
        // query stay.
        assertEquals("https://host/a/b?x=a//b", APIHelper.cleanUrl(new StringBuilder("https://host//a///b?x=a//b")));
        try {
            APIHelper.cleanUrl(new StringBuilder("ftp://host/a"));
            fail("an ftp url must be refused");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void formFieldsDropNullsKeepStreamsAndStringifyTheRest() {
        // Three zero bytes are enough; only whether the stream is kept matters.
        InputStream image = new ByteArrayInputStream(new byte[3]);
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("servings", 2);
        fields.put("title", null);
        fields.put("image", image);
        Map<String, Object> prepared = APIHelper.prepareFormFields(fields);
        assertEquals("2", prepared.get("servings"));
        assertFalse(prepared.containsKey("title"));
        // assertSame proves the stream is kept as the same object, not turned into text.
        assertSame(image, prepared.get("image"));
    }

    @Test
    public void jsonUsesTheModelNamesAndIgnoresUnknownProperties() throws Exception {
        // The field is written under the name plu_code, as the model maps it.
        assertTrue(APIHelper.serialize(new ProductjsonBuilder().pluCode("4011").build()).contains("\"plu_code\":\"4011\""));
        // The input carries properties beyond the two checked, so a read that succeeds also
        // exercises the mapper's setting for unknown properties.
        Classifiedproduct product = APIHelper.deserialize(
                "{\"cleanTitle\":\"milk\",\"usdaCode\":1077,\"ingredients\":[{\"name\":\"milk\"}],\"x\":1}",
                new TypeReference<Classifiedproduct>() { });
        assertEquals("milk", product.getCleanTitle());
        assertEquals(1077, product.getUsdaCode());
    }
}
