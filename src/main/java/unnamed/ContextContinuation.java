/*
 * Holds the suspended state of CoroutineUtils.runContext; resuming records the result, sets the
 * top bit of resultFlags and calls runContext again with this continuation.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl
{
	public Context context;
	public Object resumeValue;
	public int resultFlags;

	public ContextContinuation(Continuation parent)
	{
		super(parent);
	}

	@Override
	public final Object invokeSuspend(Object resumeValue)
	{
		this.resumeValue = resumeValue;
		resultFlags |= 0x80000000;
		return CoroutineUtils.runContext(null, null, this);
	}
}
