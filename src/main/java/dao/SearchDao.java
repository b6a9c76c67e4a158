package dao;

import java.util.List;

import app.model.FavoriteItem2;

/**
 * Stores and reads FavoriteItem2 rows kept in the CurrentSearch table.
 */
public interface SearchDao {
    void insert(FavoriteItem2 currentSearch);

    void deleteByType(String searchType);

    void deleteByTypeAndText(String searchType, String searchText);

    List<FavoriteItem2> findByType(String searchType);
}
