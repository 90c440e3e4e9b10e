// Stand-in: Kotlin's Function1 under the name the merged code uses.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Block extends Function1<Object, Object> {
}
