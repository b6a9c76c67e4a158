package dao;

import java.util.List;

import app.model.CurrentSearch;

/**
 * Stores and reads CurrentSearch rows kept in the CurrentSearch table.
 */
public interface SearchDao {
    void insert(CurrentSearch currentSearch);

    void deleteByType(String searchType);

    void deleteByTypeAndText(String searchType, String searchText);

    List<CurrentSearch> findByType(String searchType);
}
