package app.core;

import java.util.List;

public class EventCollector extends AcceptAllFilter {
   public final List events;

   public EventCollector(PageConfig cfg, List events) {
      this.events = events;
   }

   @Override
   public boolean acceptView(JsonRecord event) {
      this.events.add(event);
      return true;
   }
}
