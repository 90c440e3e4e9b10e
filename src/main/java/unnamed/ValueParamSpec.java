/*
 * Collects the scope's first entry as a Value and appends it to the sink's items. getParamName
 * names index 0 "value" and leaves every other index to ParamSpec.
 */
package unnamed;

import java.util.ArrayList;

public final class ValueParamSpec extends ParamSpec {
   public static final ValueParamSpec DEFAULT = new ValueParamSpec(0, 1, 1);

   public ValueParamSpec(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void collectValue(Scope scope, Keys keys, Kind kind, Sink2 sink) {
      Value value = (Value) scope.get(0);
      ((ArrayList) sink.items).add(value);
   }

   @Override
   public final String getParamName(int index) {
      if (index == 0) {
         return "value";
      }
      return super.getParamName(index);
   }
}
