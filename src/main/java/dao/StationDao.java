package dao;

import java.util.ArrayList;
import java.util.List;

import app.model.StationEntity;

/**
 * Stores and reads cached StationEntity rows, looked up by name or by stop number (arsId).
 */
public interface StationDao {

    StationEntity findByName(String name);

    StationEntity findByArsId(String arsId);

    List<StationEntity> getAll();

    void insertAll(ArrayList<StationEntity> stations);

    void deleteAll();
}
