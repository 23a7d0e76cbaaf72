// Stands in for Gson under its short name: a(json, type) = fromJson, @c_2("name") gives the JSON key.
package c.c.d;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import c.c.d.a.c_2;

public class m {

    public final Gson gson = new GsonBuilder()
            .setFieldNamingStrategy(field -> field.isAnnotationPresent(c_2.class)
                    ? field.getAnnotation(c_2.class).value() : field.getName())
            .create();

    public <T> T a(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
