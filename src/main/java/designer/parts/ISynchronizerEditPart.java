/*
 * Implemented by edit parts that supply a first and a second object for a given ITViewer.
 */
package designer.parts;

import designer.viewers.ITViewer;

public interface ISynchronizerEditPart {

	public Object getSynchronizerObject(ITViewer viewer);

	public Object getSecondSynchronizerObject(ITViewer viewer);

}
