package dao;

import java.util.ArrayList;
import java.util.List;

import entity.StationEntity;

/**
 * Stores and reads cached StationEntity rows, looked up by name.
 */
public interface PlaceDao {

    StationEntity findByName(String name);

    List<StationEntity> getAll();

    void insertAll(ArrayList<StationEntity> routes);

    void deleteAll();
}
