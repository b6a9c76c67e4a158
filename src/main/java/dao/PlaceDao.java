package dao;

import java.util.ArrayList;
import java.util.List;

import app.model.StationEntity;

/**
 * Stores and reads cached StationEntity rows, looked up by name or by stop number (arsId).
 */
public interface PlaceDao {

    StationEntity findByName(String name);

    StationEntity findByArsId(String arsId);

    List<StationEntity> getAll();

    void insertAll(ArrayList<StationEntity> routes);

    void deleteAll();
}
