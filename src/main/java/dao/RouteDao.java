/*
 * Contract for RouteEntity storage: lookup by code, a full listing, bulk insert and delete-all.
 */
package dao;

import java.util.ArrayList;
import java.util.List;

import app.model.RouteEntity;

public interface RouteDao {
    RouteEntity findByCode(String code);

    List<RouteEntity> getAll();

    void insertAll(ArrayList<RouteEntity> routes);

    void deleteAll();
}
