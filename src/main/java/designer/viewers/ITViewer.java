/*
 * Marker interface with no methods; ISynchronizerEditPart takes it as its viewer argument.
 */
package designer.viewers;

public interface ITViewer {

}
