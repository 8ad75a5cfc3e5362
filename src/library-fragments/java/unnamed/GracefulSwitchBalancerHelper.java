/*
 * Stands in as a LoadBalancer for a GracefulSwitchLoadBalancer that has not yet switched to a
 * policy. A name-resolution error is reported through balancer.c as TRANSIENT_FAILURE with an
 * ErrorPicker carrying the status. Resolved addresses are rejected with IllegalStateException, and
 * shutdown does nothing.
 */
package unnamed;

import io.grpc.ConnectivityState;
import io.grpc.LoadBalancer;
import io.grpc.Status;
import io.grpc.util.GracefulSwitchLoadBalancer;

public final class GracefulSwitchBalancerHelper extends LoadBalancer {
    public final GracefulSwitchLoadBalancer balancer;

    public GracefulSwitchBalancerHelper(GracefulSwitchLoadBalancer balancer) {
        super();
        this.balancer = balancer;
    }

    @Override
    public final void handleNameResolutionError(Status status) {
        this.balancer.c.updateBalancingState(ConnectivityState.TRANSIENT_FAILURE, new ErrorPicker(status));
    }

    @Override
    public final void handleResolvedAddresses(ResolvedAddresses resolvedAddresses) {
        throw new IllegalStateException("GracefulSwitchLoadBalancer must switch to a load balancing policy before handling ResolvedAddresses");
    }

    @Override
    public final void shutdown() {
    }
}
