/*
 * Collects the upstream flow through a FlowCollectorAdapter that wraps the given collector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CancellableFlowWrapper implements CancellableFlow {
    public final Flow upstream;

    public CancellableFlowWrapper(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new FlowCollectorAdapter(flowCollector, 0), continuation);
        // If upstream collection suspended, the COROUTINE_SUSPENDED marker must be returned
        // unchanged so the caller waits for resumption; otherwise collection has finished and Unit
        // is the result.
        return collect == CoroutineUtils.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
