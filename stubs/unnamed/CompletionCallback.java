// Stand-in: kotlinx.coroutines' completion handler (CompletionHandler): what a job calls with its cause when it is cancelled or completes.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface CompletionCallback extends Function1<Throwable, Unit> {
}
