/*
 * Turns the DIY_Activity inputs into two shape codes and opens ShapeView with them. On each click
 * it parses six text fields into the activity's int fields and derives electronPairs from valence
 * and given electrons, charge and bond counts. It then picks electronPairCode from electronPairs
 * and shapeCode from bondedAtoms. Every intermediate result is stored on the activity rather than
 * in locals, so the activity keeps the last calculation's values after the click.
 */
package garvomex.shapesofmolecules;

import android.content.Intent;
import android.view.View;

class CalculateClickListener implements View.OnClickListener {

    /**
     * Activity whose edit fields are read and whose int fields receive every parsed and computed
     * value.
     */
    final DIY_Activity activity;

    CalculateClickListener(DIY_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
// empty or invalid fields count as 0
        try {
            // parseInt rejects empty text, spaces and decimals; a leading minus parses, so
            // negative counts pass through unchanged.
            activity.valenceElectrons = Integer.parseInt(activity.editValence.getText().toString());
        } catch (Exception e) {
            activity.valenceElectrons = 0;
        }

        try {
            activity.givenElectrons = Integer.parseInt(activity.editGiven.getText().toString());
        } catch (Exception e) {
            activity.givenElectrons = 0;
        }

        try {
            activity.bondedAtoms = Integer.parseInt(activity.editAtoms.getText().toString());
        } catch (Exception e) {
            activity.bondedAtoms = 0;
        }

        try {
            activity.charge = Integer.parseInt(activity.editCharge.getText().toString());
        } catch (Exception e) {
            activity.charge = 0;
        }

        try {
            activity.doubleBonds = Integer.parseInt(activity.editDouble.getText().toString());
        } catch (Exception e) {
            activity.doubleBonds = 0;
        }

        try {
            activity.tripleBonds = Integer.parseInt(activity.editTriple.getText().toString());
        } catch (Exception e) {
            activity.tripleBonds = 0;
        }

        // Each triple counts twice, e.g. tripleBonds = 1 gives tripleBondPairs = 2.
        activity.tripleBondPairs = activity.tripleBonds * 2;

        // toggleOn only decides the sign of charge: it is added when true and subtracted when
        // false, and the bond subtractions are the same in both branches.
        if (activity.toggleOn) {
            // Integer division truncates: 6 + 1 + 0 = 7 gives 3, then 3 - 1 double - 0 gives
            // electronPairs = 2.
            activity.electronPairs = ((activity.valenceElectrons + activity.givenElectrons + activity.charge) / 2) - activity.doubleBonds - activity.tripleBondPairs;

        } else {

            // Example: (5 + 3 - 0) / 2 = 4, minus 1 double and 0 gives electronPairs = 3.
            activity.electronPairs = ((activity.valenceElectrons + activity.givenElectrons - activity.charge) / 2) - activity.doubleBonds - activity.tripleBondPairs;
        }

        // to find the shape of the molecule; codes that no branch sets stay 0

        activity.electronPairCode = 0;
        activity.shapeCode = 0;

        // Any electronPairs outside 2 to 6, such as 1, 7 or a negative result, matches no branch
        // and sends 0 for both codes.
        if (activity.electronPairs == 6) {
            activity.electronPairCode = 6;

            // shapeCode is set only when bondedAtoms is between 1 and electronPairCode; other counts leave it 0.
            if (activity.bondedAtoms == 6) {
                // For six pairs, 6 bonded atoms gives codes 6 and 6, while 4 bonded atoms gives
                // codes 6 and 4.
                activity.shapeCode = 6;
            } else if (activity.bondedAtoms == 5) {
                activity.shapeCode = 5;
            } else if (activity.bondedAtoms == 4) {
                activity.shapeCode = 4;
            } else if (activity.bondedAtoms == 3) {
                activity.shapeCode = 3;
            } else if (activity.bondedAtoms == 2) {
                activity.shapeCode = 2;
            } else if (activity.bondedAtoms == 1) {
                activity.shapeCode = 1;
            }

        } else if (activity.electronPairs == 5) {
            activity.electronPairCode = 5;

            // With five pairs, six bonded atoms matches nothing, so shapeCode stays 0 while
            // electronPairCode is 5.
            if (activity.bondedAtoms == 5) {
                activity.shapeCode = 5;
            } else if (activity.bondedAtoms == 4) {
                activity.shapeCode = 4;
            } else if (activity.bondedAtoms == 3) {
                activity.shapeCode = 3;
            } else if (activity.bondedAtoms == 2) {
                activity.shapeCode = 2;
            } else if (activity.bondedAtoms == 1) {
                activity.shapeCode = 1;
            }

        } else if (activity.electronPairs == 4) {
            activity.electronPairCode = 4;

            if (activity.bondedAtoms == 4) {
                activity.shapeCode = 4;
            } else if (activity.bondedAtoms == 3) {
                activity.shapeCode = 3;
            } else if (activity.bondedAtoms == 2) {
                activity.shapeCode = 2;
            } else if (activity.bondedAtoms == 1) {
                activity.shapeCode = 1;
            }

        } else if (activity.electronPairs == 3) {
            activity.electronPairCode = 3;

            if (activity.bondedAtoms == 3) {
                activity.shapeCode = 3;
            } else if (activity.bondedAtoms == 2) {
                activity.shapeCode = 2;
            } else if (activity.bondedAtoms == 1) {
                activity.shapeCode = 1;
            }

        } else if (activity.electronPairs == 2) {
            // Two pairs is the smallest case handled; bondedAtoms above 2 leaves shapeCode 0.
            activity.electronPairCode = 2;

            if (activity.bondedAtoms == 2) {
                activity.shapeCode = 2;
            } else if (activity.bondedAtoms == 1) {
                activity.shapeCode = 1;
            }
        }
// open the shape view with the electron pair code and the shape code
        Intent intent = new Intent(activity, ShapeView.class);
        // Both codes go as int extras, so the receiver must read them by these exact keys as ints.
        intent.putExtra("E_CODE", activity.electronPairCode);
        intent.putExtra("S_CODE", activity.shapeCode);
        // Request code 200 tags this launch so a result from ShapeView can be told apart in the
        // activity's result callback.
        activity.startActivityForResult(intent, 200);
    }
}
