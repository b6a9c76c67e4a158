package startup;

import android.content.Context;

/** The favourites database, db.AppInitializer, under the name CommonAppMgr builds it by. */
public class AppInitializer extends db.AppInitializer {
    public AppInitializer(Context context) {
        super(context);
    }
}
