package app.core;

import org.json.JSONArray;

public interface DataSource extends ItemSource {
   JSONArray queryJson(ViewState state);

   JSONArray queryArray(ViewState state);

   Long getId();
}
