/*
 * Keeps a List of CompanyModel in one Room column as a JSON array, so the list needs no table of
 * its own. Null passes through unchanged.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.CompanyModel;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ListCompanyModelConverter {
    private static Gson gson = new Gson();

    @TypeConverter
    public static List<CompanyModel> toObject(String str){
        if (str  == null){
            return null;
        }
        // The TypeToken carries the element type CompanyModel past erasure. An empty list
        // round-trips as the JSON text [] and comes back as an empty list, not null.
        Type type = new TypeToken<List<CompanyModel>>() {}.getType();
        return gson.fromJson(str, type);
    }
    @TypeConverter
    public static String toString(List<CompanyModel> object){
        if (object == null){
            return null;
        }
        return gson.toJson(object);
    }
}
