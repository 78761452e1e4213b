/*
 * Joins the SuspendAction and FlowCollector contracts under one type and adds no members.
 */
package app.flow.internal;

public interface SharedFlowCollector extends SuspendAction, FlowCollector {
}
