/*
 * Wraps a ProducerBlock as a channel flow so that collecting the flow runs the block with the
 * collector and producer scope. Fusing keeps the same block and applies a new context, capacity
 * and overflow policy to the wrapper.
 */
package app.flow.internal;

import app.block.ProducerBlock;
import app.flow.ChannelFlow;
import app.flow.ProducerScope;
import app.flow.channels.BufferOverflow;
import app.flow.channels.ChannelCollector;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class BlockChannelFlow extends ChannelFlow {
    public final ProducerBlock block;

    public BlockChannelFlow(ProducerBlock block, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(coroutineContext, i, bufferOverflow);
        this.block = block;
    }

    @Override // app.flow.ChannelFlow
    public final Object collect(ChannelCollector channelCollector, ProducerScope producerScope) {
        // The block gets both the downstream collector and the producer scope, so it alone decides
        // what is sent and when.
        Object result = this.block.invoke(channelCollector, producerScope);
        // A suspended marker is passed up unchanged so the caller suspends; any other return value
        // is dropped and Unit reports completion.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override // app.flow.ChannelFlow
    public final ChannelFlow fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return new BlockChannelFlow(this.block, coroutineContext, i, bufferOverflow);
    }

    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
