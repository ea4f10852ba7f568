/*
 * Holds one discover category as a pair of resource ids and builds the fixed list of eleven
 * categories. The holder resolves the ids when it binds a row, and the list order sets positions 0
 * to 10.
 */
package com.android.protube.fragments.discover.model;

import com.android.protube.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryModel {

    /**
     * String resource id, not text; it is passed to TextView.setText(int).
     */
    public int categoryName;
    /**
     * Drawable resource id for the icon, passed to ImageView.setImageResource.
     */
    public int categoryImage;

    public CategoryModel(int categoryName, int categoryImage) {
        this.categoryName = categoryName;
        this.categoryImage = categoryImage;
    }

    /**
     * Builds a new list on each call.
     */
    public static List<CategoryModel> createCategories() {
        List<CategoryModel> categories = new ArrayList<>();

        CategoryModel music = new CategoryModel(R.string.music, R.drawable.ic_music_white_24dp);
        CategoryModel karaoke = new CategoryModel(R.string.karaoke, R.drawable.ic_mic_white_24dp);
        CategoryModel ent = new CategoryModel(R.string.ent, R.drawable.ic_chicken);
        CategoryModel movie = new CategoryModel(R.string.movie, R.drawable.ic_film_white_24dp);
        CategoryModel comedy = new CategoryModel(R.string.comedy, R.drawable.ic_comedy_white_24dp);
        CategoryModel sport = new CategoryModel(R.string.sports, R.drawable.ic_sports_white_24dp);
        CategoryModel gaming = new CategoryModel(R.string.gaming, R.drawable.ic_game_white_24dp);
        CategoryModel news = new CategoryModel(R.string.news, R.drawable.ic_fitness);
        CategoryModel car = new CategoryModel(R.string.car, R.drawable.ic_autos_vehicles_white_24dp);
        CategoryModel pet = new CategoryModel(R.string.pet, R.drawable.ic_pet_white_24dp);
        CategoryModel travel = new CategoryModel(R.string.travel, R.drawable.ic_travel_white_24dp);

        // Each index equals the list's current size, so each add appends: after music the size is
        // 1 and karaoke goes to index 1; a skipped index would throw IndexOutOfBoundsException.
        categories.add(0, music);
        categories.add(1, karaoke);
        categories.add(2, ent);
        categories.add(3, movie);
        categories.add(4, comedy);
        categories.add(5, sport);
        categories.add(6, gaming);
        categories.add(7, news);
        categories.add(8, car);
        categories.add(9, pet);
        categories.add(10, travel);

        return categories;
    }
}
